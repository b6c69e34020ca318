/** Stand-in for the stark framework's provider multi-adapter: each view type is drawn by its provider; beans are type 1. */
package stark.common.basic.adaptermutil;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private static final int BEAN_TYPE = 1;
    private final SparseArray<BaseItemProvider> providers = new SparseArray<>();

    public void addItemProvider(BaseItemProvider provider) {
        providers.put(provider.getItemViewType(), provider);
    }

    @Override
    public int getItemViewType(int position) {
        return BEAN_TYPE;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(providers.get(viewType).getLayoutId(), parent, false));
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        providers.get(BEAN_TYPE).convert(holder, item);
    }
}
