/*
 * Zero-argument action that calls a one-argument callback with data from a stored
 * CommunityComment, choosing what to pass by kind. Kinds 0, 5, 10, 15 and 20 pass getWriterId(),
 * and kinds 3, 8, 13 and 18 pass getId(). Every other value, including negatives and values above
 * 22, passes the whole comment. The callback's return value is discarded and Unit is returned.
 */
package app.community.comment;

import community.CommunityComment;
import kotlin.jvm.functions.Function1;

// Invokes the callback with the comment, its id or its writer id, depending on kind.
public final class CallbackAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Function1 callback;
    public final CommunityComment item;

    public CallbackAction(Function1 callback, CommunityComment item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item     = item;
    }

    @Override
    public final Object invoke() {
        // From 0 to 22 the mapping repeats every five kinds: a kind % 5 of 0 gives the writer id,
        // 3 gives the comment id, and any other remainder gives the comment. For example, kind 13
        // passes getId(), while kind 25 falls to default and passes the comment, not the writer
        // id.
        switch (kind) {
            case 0: String userId = item.getWriterId(); callback.invoke(userId); break;
            case 1: callback.invoke(item); break;
            case 2: callback.invoke(item); break;
            case 3: String postId1 = item.getId(); callback.invoke(postId1); break;
            case 4: callback.invoke(item); break;
            case 5: String userId2 = item.getWriterId(); callback.invoke(userId2); break;
            case 6: callback.invoke(item); break;
            case 7: callback.invoke(item); break;
            case 8: String postId2 = item.getId(); callback.invoke(postId2); break;
            case 9: callback.invoke(item); break;
            case 10: String userId3 = item.getWriterId(); callback.invoke(userId3); break;
            case 11: callback.invoke(item); break;
            case 12: callback.invoke(item); break;
            case 13: String postId3 = item.getId(); callback.invoke(postId3); break;
            case 14: callback.invoke(item); break;
            case 15: String userId4 = item.getWriterId(); callback.invoke(userId4); break;
            case 16: callback.invoke(item); break;
            case 17: callback.invoke(item); break;
            case 18: String postId4 = item.getId(); callback.invoke(postId4); break;
            case 19: callback.invoke(item); break;
            case 20: String userId5 = item.getWriterId(); callback.invoke(userId5); break;
            case 21: callback.invoke(item); break;
            case 22: callback.invoke(item); break;
            default: callback.invoke(item); break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
