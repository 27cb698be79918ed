package androidx.databinding;

/**
 * The binding component interface. It is empty because every @BindingAdapter of the app is a
 * static (Kotlin top-level) function, so no adapter needs an instance to be supplied.
 */
public interface DataBindingComponent {
}
