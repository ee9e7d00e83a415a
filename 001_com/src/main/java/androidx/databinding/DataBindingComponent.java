package androidx.databinding;

/**
 * The app's binding component. No layout calls an instance binding adapter, so it declares no
 * getters; DataBindingUtil hands it through to the bindings.
 */
public interface DataBindingComponent {
}
