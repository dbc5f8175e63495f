/*
 * Re-invokes VoteComposables.VoteCounter with the eleven values captured at construction, the
 * Composer it receives, and two flag values converted by the Compose runtime's updateChangedFlags.
 * The incoming Number is unboxed and dropped, and a non-Number argument throws ClassCastException.
 * Argument order must match VoteCounter's parameters.
 */
package app.pages;

import app.model.CurrencyType;
import app.vote.model.VotingDailyLimitCount;
import app.vote.ui.VoteComposables;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VoteRowBuilder implements Function2 {

    /**
     * The constructor's modifier parameter is stored under this name and passed first to
     * VoteCounter.
     */
    public final androidx.compose.ui.Modifier layoutState;
    public final CurrencyType itemKey;
    public final long paddingValue;
    public final boolean enabled;
    public final boolean selected;
    public final boolean checked;
    public final VotingDailyLimitCount config;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onFocus;
    public final Function0 onValueChange;
    public final int flags;
    public final int changedFlags;

    public VoteRowBuilder(androidx.compose.ui.Modifier modifier, CurrencyType itemKey, long paddingValue, boolean enabled,
                         boolean selected, boolean checked, VotingDailyLimitCount config,
                         Function0 onClick, Function0 onLongClick, Function0 onFocus,
                         Function0 onValueChange, int flags, int changedFlags) {
        this.layoutState = modifier;
        this.itemKey = itemKey;
        this.paddingValue = paddingValue;
        this.enabled = enabled;
        this.selected = selected;
        this.checked = checked;
        this.config = config;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onFocus = onFocus;
        this.onValueChange = onValueChange;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 0 is set on the stored flags before conversion; e.g. 6 becomes 7. changedFlags gets
        // no such OR.
        int i = flags | 1;
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i);
        int t = changedFlags;
        Function0 function0 = onFocus;
        // From here the local onValueChange and, one line down, the local flags shadow the fields;
        // the flags passed last to VoteCounter is the converted changedFlags, while n carries the
        // converted field value.
        Function0 onValueChange = this.onValueChange;
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(t);
        VoteComposables.VoteCounter(layoutState,
                itemKey,
                paddingValue,
                enabled,
                selected,
                checked,
                config,
                onClick,
                onLongClick,
                function0,
                onValueChange,
                composer,
                n,
                flags);
        return Unit.INSTANCE;
    }

}
