package app.community.photo;

import kotlin.jvm.functions.Function0;
import community.CommunityPhotoPost;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Click callback that passes an id of the captured post to a consumer.
 *
 * <p>Kind {@code 0} passes the writer id, any other kind the post id.
 */
public final class ClickCallbackLambda implements Function0 {

    public final int kind;
    public final Function1 onSelect;
    public final CommunityPhotoPost post;

    public ClickCallbackLambda(Function1 onSelect, CommunityPhotoPost post, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.post = post;
    }

    @Override
    public final Object invoke() {
        // The id is read from the post when the click fires. Kind 0 sends writerId, and every
        // other kind, not only 1, sends postId.
        switch (this.kind) {
            case 0:
                {
                    String writerId = post.getWriterId();
                    onSelect.invoke(writerId);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String postId = post.getPostId();
                    onSelect.invoke(postId);
                    return Unit.INSTANCE;
                }
        }
    }
}
