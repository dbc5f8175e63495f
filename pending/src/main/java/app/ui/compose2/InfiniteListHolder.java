package app.ui.compose2;

import app.obritec.ui2.AddressFormKt;

public final class InfiniteListHolder {

    public final InfiniteListState state;

    /**
     * A null state is rejected here, so state is never null.
     */
    public InfiniteListHolder(InfiniteListState state) {
        AddressFormKt.checkParameterNotNull(state, "state");
        this.state = state;
    }

}
