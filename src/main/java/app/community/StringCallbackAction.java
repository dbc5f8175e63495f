/*
 * A no-argument callback that passes one string from a community post item to a one-argument
 * callback. Kind picks the string: kinds 0 and 2 send getWriterId(), and kinds 1, 3, 4 and any
 * other value send getId().
 */
package app.community;

import community.CommunityPostItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StringCallbackAction implements Function0 {

    public final Function1 callback;

    public final CommunityPostItem model;

    public final int kind;

    public StringCallbackAction(Function1 callback, CommunityPostItem communityPostItem, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.model = communityPostItem;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Despite the local name postId, this branch and case 2 pass the writer id, not
                // the post id.
                String postId = this.model.getWriterId();
                this.callback.invoke(postId);
                return Unit.INSTANCE;
            case 1:
                String postId2 = this.model.getId();
                this.callback.invoke(postId2);
                return Unit.INSTANCE;
            case 2:
                String postId3 = this.model.getWriterId();
                this.callback.invoke(postId3);
                return Unit.INSTANCE;
            case 3:
                String postId4 = this.model.getId();
                this.callback.invoke(postId4);
                return Unit.INSTANCE;
            case 4:
                String postId5 = this.model.getId();
                this.callback.invoke(postId5);
                return Unit.INSTANCE;
            default:
                // The default catches every kind not listed, for example 5 or -1, and sends the
                // item id.
                String postId6 = this.model.getId();
                this.callback.invoke(postId6);
                return Unit.INSTANCE;
        }
    }
}
