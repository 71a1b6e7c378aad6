package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler writes for each app: it declares a
 * getter per class that holds instance binding adapters. com.sollalix.binding.BindingAdapters has
 * static adapters only, so it has none.
 */
public interface DataBindingComponent {
}
