package androidx.databinding;

/**
 * The app's binding component. It is empty, since no binding adapter here needs an instance.
 */
public interface DataBindingComponent {
}
