/*
 * Redraws a hint text field on each call by forwarding seven stored values to
 * RewardScreensKt.HintTextField. It skips the work when Compose reports no change and allows
 * skipping. It keeps no state besides the values the constructor receives.
 */
package app.postform;

import androidx.compose.runtime.Composer;

import app.reward.ui2.RewardScreensKt;
import app.ui7.AndroidViewHolder;
import app.ui7.RalveNoAmounts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VoteBanner implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final String label;
    public final boolean enabled;
    public final AndroidViewHolder holder;
    public final RalveNoAmounts amounts;
    public final int maxLength;
    public final Function0<Unit> onClick;

    public VoteBanner(final String text, final String label, final boolean enabled, final AndroidViewHolder holder, final RalveNoAmounts amounts, final int maxLength, final Function0 onClick) {
        this.text = text;
        this.label = label;
        this.enabled = enabled;
        this.holder = holder;
        this.amounts = amounts;
        this.maxLength = maxLength;
        this.onClick = onClick;
    }

    public Unit invoke(final Composer composer, final Integer n) {
        // skip recomposition when nothing changed and the composer allows skipping
        if ((n.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The first and fourth slots are always null, and the trailing ints are always 0 and
            // 1. Only the stored fields differ from one instance to the next.
            RewardScreensKt.HintTextField(null, text, label, null, enabled, holder, amounts, maxLength, onClick, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
