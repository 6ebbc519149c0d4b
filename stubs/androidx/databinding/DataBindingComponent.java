/*
 * Stand-in for androidx.databinding.DataBindingComponent, which the data-binding build generates
 * into each app and the androidx data-binding runtime (no registry here serves it) takes. This app
 * declares no binding adapters of its own, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
