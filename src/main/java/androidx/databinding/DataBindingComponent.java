/*
 * The data binding compiler generates this interface for each app, with one getter per binding
 * adapter that needs an instance; the app's adapters are all static, so it has none.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
