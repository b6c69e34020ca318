package androidx.databinding;

/** What the data binding compiler generates for the app: the mapper of its one module. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}
