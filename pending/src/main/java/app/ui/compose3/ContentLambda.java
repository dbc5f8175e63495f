/*
 * Captures every argument of one UiComposables.showCommentList call so that the comment list can
 * be drawn again later with a new Composer. invoke takes the Composer as its first argument,
 * ignores the second, and replays the call with the stored values. No field is ever reassigned, so
 * each replay gets the same inputs.
 */
package app.ui.compose3;

import app.callbacks.ItemState;
import app.compose.screens.UiComposables;
import app.modifier.ModifierCompanion;
import app.state2.PagingItems;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function1;

import java.util.Set;

public final class ContentLambda implements SuspendFunction2 {
    public final ModifierCompanion modifier;
    public final String title;
    public final long color;
    public final ItemState listState;
    public final PagingItems pagingItems;
    public final String userId;
    public final boolean enabled;
    public final Set adminIds;
    public final Function0 onBack;
    public final Function1 onUserClick;
    public final Function1 onLikeClick;
    public final Function1 onReplyClick;
    public final Function1 onReportClick;
    public final Function1 onDeleteClick;
    public final Function1 onError;
    public final Function0 onRefresh;
    /**
     * changed and changed1 are the two flag words given to the captured call; defaultFlags is
     * passed on as given.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    public ContentLambda(ModifierCompanion modifierCompanion, String str, long j, ItemState itemState, PagingItems pagingItems, String str2, boolean z, Set set, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function0 function02, int i, int i2, int i3) {
        this.modifier = modifierCompanion;
        this.title = str;
        this.color = j;
        this.listState = itemState;
        this.pagingItems = pagingItems;
        this.userId = str2;
        this.enabled = z;
        this.adminIds = set;
        this.onBack = function0;
        this.onUserClick = function1;
        this.onLikeClick = function12;
        this.onReplyClick = function13;
        this.onReportClick = function14;
        this.onDeleteClick = function15;
        this.onError = function16;
        this.onRefresh = function02;
        this.changed = i;
        this.changed1 = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit is forced on in the first word before ComposerKt.updateChangedFlags, while
        // the second word goes through without it; e.g. changed 0 becomes 1 before the update.
        int changedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = ComposerKt.updateChangedFlags(this.changed1);
        // Argument order must match showCommentList exactly: the Composer and the three flag words
        // follow the sixteen captured values.
        UiComposables.showCommentList(this.modifier, this.title, this.color, this.listState, this.pagingItems, this.userId, this.enabled, this.adminIds, this.onBack, this.onUserClick, this.onLikeClick, this.onReplyClick, this.onReportClick, this.onDeleteClick, this.onError, this.onRefresh, composer, changedFlags, changedFlags1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
