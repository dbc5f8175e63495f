/*
 * A composable callback that stores every argument of a ParticipantList call and replays it with
 * whatever composer it is invoked with. The stored values go out unchanged in constructor order,
 * followed by two flag words derived from count and flags. The changed argument is only unboxed,
 * so it never affects what is drawn.
 */
package app.community3;

import app.callbacks2.ComposeUtils;
import app.functions.Function0;
import app.functions.SuspendFunction2;
import app.modifier.Modifier2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewConfigInvoker implements SuspendFunction2 {
    public final Modifier2 config;

    public final boolean isLoading;

    /**
     * This class keeps the reference it was given.
     */
    public final List items;

    public final boolean disabled;

    public final boolean isActive;

    public final String header;

    public final Function0 footer;

    public final Function0 actionOne;

    public final SuspendFunction2 actionTwo;

    public final Function1 actionThree;

    public final Function1 actionFour;

    /**
     * Used only as the source of the first flag word in invoke.
     */
    public final int count;

    /**
     * Used only as the source of the second flag word in invoke.
     */
    public final int flags;

    public ViewConfigInvoker(Modifier2 config, boolean isLoading,
                             List items, boolean disabled, boolean isActive, String header, Function0 footer,
                             Function0 actionOne, SuspendFunction2 actionTwo,
                             Function1 actionThree, Function1 actionFour, int count, int flags) {
        this.config = config;
        this.isLoading = isLoading;
        this.items = items;
        this.disabled = disabled;
        this.isActive = isActive;
        this.header = header;
        this.footer = footer;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
        this.actionThree = actionThree;
        this.actionFour = actionFour;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).intValue();
        // count is or-ed with 1 before conversion, so its low bit is always set: a count of 6
        // becomes 7, while 7 stays 7.
        int changedFlags = ComposerKt.updateChangedFlags(this.count | 1);
        // flags is passed through without that adjustment, giving the second flag word.
        int changedFlagsHigh = ComposerKt.updateChangedFlags(this.flags);
        String header = this.header;
        Function0 footer = this.footer;
        Function0 actionOne = this.actionOne;
        SuspendFunction2 actionTwo = this.actionTwo;
        Function1 actionThree = this.actionThree;
        Function1 actionFour = this.actionFour;
        ComposeUtils.ParticipantList(this.config, this.isLoading, this.items, this.disabled, this.isActive, header, footer, actionOne, actionTwo, actionThree, actionFour, currentComposer, changedFlags, changedFlagsHigh);
        return Unit.INSTANCE;
    }
}
