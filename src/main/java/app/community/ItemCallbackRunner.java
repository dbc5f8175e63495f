/*
 * Calls a two-argument callback with a photo post image's post id and view order, in that order.
 * Both branches of the switch make the same call, so the index does not change the outcome.
 */
package app.community;

import community.CommunityPhotoPostImage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemCallbackRunner implements Function0 {
    public final /* synthetic */ int index;
    public final /* synthetic */ Function2 callback;
    public final /* synthetic */ CommunityPhotoPostImage data;

    public /* synthetic */ ItemCallbackRunner(Function2 function2, CommunityPhotoPostImage communityPhotoPostImage, int i) {
        this.index = i;
        this.callback = function2;
        this.data = communityPhotoPostImage;
    }

    public final Object invoke() {
        switch (index) {
            case 0:
                // The getters are read each time invoke runs, not when the object is built, so the
                // callback receives whatever the image returns at that moment.
                callback.invoke(data.getPostId(), data.getViewOrder());
                return Unit.INSTANCE;
            default:
                callback.invoke(data.getPostId(), data.getViewOrder());
                return Unit.INSTANCE;
        }
    }
}
