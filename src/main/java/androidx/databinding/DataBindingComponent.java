package androidx.databinding;

/**
 * The component passed to the bindings (normally generated). The app has no instance binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
