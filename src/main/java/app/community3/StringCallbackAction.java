/*
 * Wraps a CommunityMemberItem and a one-argument callback as a no-argument Function0, so code that
 * expects a plain action can report a member. Running the action hands the item's id string to the
 * callback and returns Unit.
 */
package app.community3;

import community.CommunityMemberItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/// Invokes the callback with the item's id
public final class StringCallbackAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final CommunityMemberItem data;

    public StringCallbackAction(Function1 callback, CommunityMemberItem data, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.data = data;
    }

    /**
     * The id is read from data at call time, not at construction. variant 0 and every other value
     * reach identical code.
     */
    @Override
    public final Object invoke() {
        // Both variants run the same callback
        switch (this.variant) {
            case 0:
                {
                    String id = this.data.getId();
                    this.callback.invoke(id);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String id = this.data.getId();
                    this.callback.invoke(id);
                    return Unit.INSTANCE;
                }
        }
    }
}
