/*
 * Re-invokes VoteComposables.VoteRow with the captured modifier, item key, both paddings and
 * onAction, plus the Composer and one flag value derived from flags. The incoming Number is
 * unboxed and ignored.
 */
package app.pages;

import app.model.CurrencyType;
import app.vote.ui.VoteComposables;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VoteSectionBuilder implements Function2 {

    public final androidx.compose.ui.Modifier layoutState;
    public final CurrencyType itemKey;
    /**
     * startPadding goes third and endPadding fourth to VoteRow.
     */
    public final long startPadding;
    public final long endPadding;
    public final Function0 onAction;
    public final int flags;

    public VoteSectionBuilder(androidx.compose.ui.Modifier modifier, CurrencyType itemKey,
                             long startPadding, long endPadding,
                             Function0 onAction, int flags) {
        this.layoutState = modifier;
        this.itemKey = itemKey;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 0 is set before the Compose runtime's updateChangedFlags converts the value; e.g.
        // flags 2 becomes 3. Unlike VoteRowBuilder, only one flag value is passed on.
        final int i = flags | 1;
        final int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i);
        final long endPadding = this.endPadding;
        final Function0 onAction = this.onAction;
        VoteComposables.VoteRow(this.layoutState, this.itemKey, this.startPadding, endPadding, onAction, composer, n);
        return Unit.INSTANCE;
    }
}
