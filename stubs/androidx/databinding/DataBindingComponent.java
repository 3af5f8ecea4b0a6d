// Stand-in for androidx.databinding:databinding-runtime: the per-app component that binding adapters
// may be looked up on (this app has none of its own).
package androidx.databinding;

public interface DataBindingComponent {
}
