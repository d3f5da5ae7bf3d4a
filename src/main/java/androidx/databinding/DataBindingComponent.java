package androidx.databinding;

/**
 * What the data binding compiler generates into the app: the component handed to the bindings.
 * No binding adapter here is an instance method, so it has no members.
 */
public interface DataBindingComponent {
}
