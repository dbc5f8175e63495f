/*
 * Turns a CommunityMemberItem and a three-argument callback into a no-argument Function0. When
 * run, it reads the item's id, nickname and grade and passes them to the callback in that order,
 * then returns Unit.
 */
package app.community3;

import community.CommunityMemberItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/// Passes the item's id, nickname and grade to a three-argument callback
public final class TripleCallbackAction implements Function0 {
    public final int variant;
    public final Function3 callback;
    public final CommunityMemberItem data;

    public TripleCallbackAction(Function3 callback, CommunityMemberItem data, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.data = data;
    }

    /**
     * All three values are read when the action runs, so they reflect the item at that moment. Any
     * variant other than 0 takes the default branch, which behaves identically.
     */
    @Override
    public final Object invoke() {
        // Both variants run the same callback
        switch (this.variant) {
            case 0:
                {
                    CommunityMemberItem data = this.data;
                    String id = data.getId();
                    // Argument order is id, nickname, grade, and the callback must expect that
                    // order.
                    this.callback.invoke(id, data.getNickname(), data.getGrade());
                    return Unit.INSTANCE;
                }
            default:
                {
                    CommunityMemberItem data = this.data;
                    String id = data.getId();
                    this.callback.invoke(id, data.getNickname(), data.getGrade());
                    return Unit.INSTANCE;
                }
        }
    }
}
