/*
 * Wraps one InfiniteListState and rejects a null state at construction through
 * checkNotNullParameter.
 */
package app.ui.compose2;



public final class InfiniteListHolder {

    public final InfiniteListState state;

    public InfiniteListHolder(InfiniteListState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

}
