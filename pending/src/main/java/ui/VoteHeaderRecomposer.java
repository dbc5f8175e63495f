/*
 * Captures every argument of one VoteHeader call so that call can be made again with a Composer.
 * Unlike the kind-based recomposers in this package, it has a single target and no switch. invoke
 * forwards each stored value in VoteHeader's order and recomputes only the flags.
 */
package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.SuspendFunction2;
import app.model.RalveNo2;
import app.model.RewardMarker;
import app.modifier.Modifier2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import app.ui.community.CommunityScreens;
import app.vote.model.VoteType;

// Re-runs the vote header composable with updated changed flags.
public final class VoteHeaderRecomposer implements SuspendFunction2 {
    public final RalveNo2 argument;
    public final String context;
    public final int flags;
    public final Modifier2 handler;
    public final boolean mode;
    public final Function0 modifierState;
    public final RewardMarker rewardMarker;
    /**
     * A long forwarded as VoteHeader's sixth argument; it plays no part in the flag computation.
     */
    public final long style;
    public final long voteItem;
    public final VoteType voteType;

    public VoteHeaderRecomposer(Modifier2 handler, VoteType voteType, String context, long voteItem, RalveNo2 argument, long style, RewardMarker rewardMarker, boolean mode, Function0 modifierState, int flags) {
        this.handler = handler;
        this.voteType = voteType;
        this.context = context;
        this.voteItem = voteItem;
        this.argument = argument;
        this.style = style;
        this.rewardMarker = rewardMarker;
        this.mode = mode;
        this.modifierState = modifierState;
        // Changed flags of the captured call; invoke sets bit 0 on these.
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Bit 0 is set on flags, not on style, before the update; e.g. flags 2 becomes 3.
        int i = ComposerKt.updateChangedFlags(this.flags | 1);
        Composer restartComposer = (Composer) composer;
        Function0 action = this.modifierState;
        CommunityScreens.VoteHeader(this.handler, this.voteType, this.context, this.voteItem, this.argument, this.style, this.rewardMarker, this.mode, action, restartComposer, i);
        return Unit.INSTANCE;
    }
}
