// Stand-in for the androidx.databinding runtime (not served by Maven Central): the marker type of
// the component handed to generated bindings. The app declares no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
