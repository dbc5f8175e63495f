/*
 * Checks only that the given SizeState is non-null, reporting "state" if not.
 */
package app.ui.lambdas;

public final class StateWrapper {
    public StateWrapper(SizeState sizeState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sizeState, "state");
    }
}
