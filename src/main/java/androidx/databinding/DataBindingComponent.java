package androidx.databinding;

/**
 * The binding component interface that the data binding build generates; no binding adapter here
 * needs an instance, so it has no members.
 */
public interface DataBindingComponent {
}
