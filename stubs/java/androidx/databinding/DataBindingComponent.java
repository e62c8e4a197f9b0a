// Stand-in for the androidx.databinding runtime (databinding-runtime, not served): only the members this app calls.
package androidx.databinding;

/**
 * Carries instance binding adapters into the bindings. The app's bindings call only static
 * adapters, so this component has no getters; it is passed through DataBindingUtil and the
 * binding constructors as the generated code does.
 */
public interface DataBindingComponent {
}
