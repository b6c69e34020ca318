package androidx.databinding;

/** Stand-in for the data binding library's component type; the app's bindings use no adapters. */
public interface DataBindingComponent {
}
