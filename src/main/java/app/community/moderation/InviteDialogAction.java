/*
 * Function2 that holds every argument of one InviteListComposable.CommunityInvitationActions call
 * and replays that call against the Composer passed as p0, so the same invitation actions can be
 * drawn again with identical inputs. The second argument p1 is never read.
 */
package app.community.moderation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import invitations.InviteListComposable;
import androidx.compose.runtime.Composer;

public final class InviteDialogAction implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final long $inviteCode;
    public final List $items;
    public final Function0 $onDismiss;
    public final Function2 $onConfirm;
    public final Function2 $onCancel;
    public final int $$changed;
    public final int $$default;

    public InviteDialogAction(androidx.compose.ui.Modifier modifier, long inviteCode, List items, Function0 onDismiss, Function2 onConfirm, Function2 onCancel, int i, int i2) {
        this.$modifier = modifier;
        this.$inviteCode = inviteCode;
        this.$items = items;
        this.$onDismiss = onDismiss;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Function2 function2;
        Composer composer = (Composer)p0;
        // The stored $$changed gets its lowest bit set before updateChangedFlags normalizes it;
        // for example, a stored 4 becomes 5. $$default is passed through unchanged.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        function2 = this.$onCancel;
        InviteListComposable.CommunityInvitationActions(this.$modifier, this.$inviteCode, this.$items, this.$onDismiss, this.$onConfirm, function2, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
