/*
 * Restart body that calls PhotoPostsScreens.PostListContent again with the arguments captured at
 * construction. The fields map one-to-one, in order, onto PostListContent's parameters. They are
 * followed by the Composer and by flags after it goes through updateChangedFlags.
 */
package app.community.photo;

import app.modifier.Modifier2;
import app.serialization.extra.PhotoPostsScreens;
import app.state2.PagingItems;
import co.Function0;
import co.Function2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import mn.Unit;

/**
 * Recomposition body that re-invokes the post list content with the
 * captured arguments.
 */
public final class ExchangeLoadInvoker implements Function2 {

    public final Modifier2 modifier;
    public final PagingItems items;
    public final int count;
    public final int size;
    public final Set selectedIds;
    public final Function0 onRetry;
    public final Function2 itemContent;
    public final Function1 onClick;
    public final Function2 onVote;
    public final Function2 onShare;
    public final Function1 onPageChange;
    /**
     * Stored as given; invoke sets its lowest bit before calling updateChangedFlags, so 4 is
     * passed on as updateChangedFlags(5).
     */
    public final int flags;

    public ExchangeLoadInvoker(Modifier2 modifier2, PagingItems pagingItems, int id, int i3, Set set, Function0 function0, Function2 content, Function1 function1, Function2 content2, Function2 content3, Function1 function12, int id2) {
        this.modifier = modifier2;
        this.items = pagingItems;
        this.count = id;
        this.size = i3;
        this.selectedIds = set;
        this.onRetry = function0;
        this.itemContent = content;
        this.onClick = function1;
        this.onVote = content2;
        this.onShare = content3;
        this.onPageChange = function12;
        this.flags = id2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a Composer, or the cast throws ClassCastException; the second
        // argument is not read.
        Composer composer = (Composer) object;
        int iT = ComposerKt.updateChangedFlags(flags | 1);
        Function2 content3 = onShare;
        Function1 function12 = onPageChange;
        PhotoPostsScreens.PostListContent(modifier, items, count, size, selectedIds, onRetry, itemContent, onClick, onVote, content3, function12, composer, iT);
        return Unit.INSTANCE;
    }
}
