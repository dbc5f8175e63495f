/*
 * Acts as a Compose restart lambda that makes a single showInviteMemberContent call again, with
 * the eleven arguments captured at construction plus the Composer received as invoke's first
 * argument. It also keeps the two changed masks and the default-argument mask from the original
 * call, which it passes on with the replayed call.
 */
package app.community3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;
import app.community.ui7.CommunityUiHelpers;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PageLoadAction implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final String query;
    public final long communityId;
    public final LazyPagingItems pagingItems;
    public final Set selectedIds;
    public final Function0 onDismiss;
    public final Function1 onItemClick;
    public final Function0 onConfirm;
    public final Function1 onError;
    public final Function1 onCheckedChange;
    /**
     * Compose packs changed bits for at most ten parameters into one int, so eleven parameters
     * need this second mask.
     */
    public final int changed;
    public final int changed1;
    /**
     * The default-argument mask is passed on unchanged, without going through updateChangedFlags.
     */
    public final int defaultFlags;

    public PageLoadAction(Modifier modifier, boolean enabled, String query, long communityId, LazyPagingItems pagingItems, Set selectedIds, Function0 onDismiss, Function1 onItemClick, Function0 onConfirm, Function1 onError, Function1 onCheckedChange, int changed, int changed1, int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.query = query;
        this.communityId = communityId;
        this.pagingItems = pagingItems;
        this.selectedIds = selectedIds;
        this.onDismiss = onDismiss;
        this.onItemClick = onItemClick;
        this.onConfirm = onConfirm;
        this.onError = onError;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is ORed into the first mask only, asking the callee to run rather than skip. The
        // second mask goes through updateChangedFlags as it is.
        int t = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int t2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        CommunityUiHelpers.showInviteMemberContent(this.modifier, this.enabled, this.query, this.communityId, this.pagingItems, this.selectedIds, this.onDismiss, this.onItemClick, this.onConfirm, this.onError, this.onCheckedChange, (Composer) obj, t, t2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
