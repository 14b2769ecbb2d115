package androidx.databinding;

/**
 * Stands in for androidx.databinding.DataBindingComponent, the interface a data-binding build
 * generates for instance binding adapters (the runtime is not served by any registry). The app has
 * no instance adapters, so the component carries no getters; bindings only pass it on.
 */
public interface DataBindingComponent {
}
