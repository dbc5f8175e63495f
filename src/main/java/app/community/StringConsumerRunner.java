/*
 * Passes one string from a CommunityPostItem to a one-argument callback. Index 1 sends the writer
 * id, and every other index sends the post id. The value is read from the item each time invoke
 * runs.
 */
package app.community;

import community.CommunityPostItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringConsumerRunner implements Function0 {
    public final /* synthetic */ int index;
    public final /* synthetic */ Function1 callback;
    public final /* synthetic */ CommunityPostItem data;

    public /* synthetic */ StringConsumerRunner(Function1 function1, CommunityPostItem communityPostItem, int i) {
        this.index = i;
        this.callback = function1;
        this.data = communityPostItem;
    }

    public final Object invoke() {
        switch (index) {
            case 0:
                callback.invoke(data.getId());
                return Unit.INSTANCE;
            case 1:
                // Only index 1 selects the writer id; 0, 2 and any negative index all send getId
                // instead.
                callback.invoke(data.getWriterId());
                return Unit.INSTANCE;
            default:
                callback.invoke(data.getId());
                return Unit.INSTANCE;
        }
    }
}
