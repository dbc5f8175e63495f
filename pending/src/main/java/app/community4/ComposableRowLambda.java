/*
 * One Function2 class standing in for five row composables chosen by classId: 0 is
 * CommunityScreensKt.InfoRow, 1 is CommunityScreensKt.CaptionRow, 2 is
 * UiComposables.showWithdrawNoticeItem, 3 is BannerHelper.DetailRow, and any other value is
 * BannerHelper.SummaryRow. All five take the same arguments in the same order (label weight,
 * flags, composer, label, value, modifier), so one constructor serves every variant and classId
 * alone picks the target.
 */
package app.community4;

import app.ui.nav.BannerHelper;
import app.community.ui4.CommunityScreensKt;
import compose.runtime.internal.n_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.modifier.p_2;
import app.compose.screens.UiComposables;

public final class ComposableRowLambda implements Function2 {

    public final int classId;
    public final String $label;
    public final String $value;
    public final p_2 $weightModifier;
    /**
     * labelWeight is passed first to every target, although the constructor takes it between label
     * and value; keep the two orders apart when editing either.
     */
    public final float $labelWeight;

    // the changed-flags argument is accepted but not kept; each variant passes fixed flags
    public ComposableRowLambda(p_2 weightModifier, String label, float labelWeight, String value, int changed, int classId) {
        this.classId = classId;
        this.$weightModifier = weightModifier;
        this.$label = label;
        this.$labelWeight = labelWeight;
        this.$value = value;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        // Default catches every classId not listed, including negatives and values from 4 up, so a
        // new row type needs its own case before it.
        switch (this.classId) {
            case 0:
                n_2 composer = (n_2) composerObj;
                ((Number) changed).intValue();
                int $dirty = d1.b_2.t(1);
                CommunityScreensKt.InfoRow(this.$labelWeight, $dirty, composer, this.$label, this.$value, this.$weightModifier);
                return Unit.INSTANCE;
            case 1:
                n_2 composer2 = (n_2) composerObj;
                ((Number) changed).intValue();
                int $dirty2 = d1.b_2.t(1);
                CommunityScreensKt.CaptionRow(this.$labelWeight, $dirty2, composer2, this.$label, this.$value, this.$weightModifier);
                return Unit.INSTANCE;
            case 2:
                n_2 composer3 = (n_2) composerObj;
                ((Number) changed).intValue();
                // Case 2 alone builds its flags from 49; the other four branches pass d1.b_2.t(1).
                int $dirty3 = d1.b_2.t(49);
                String labelText = this.$label;
                UiComposables.showWithdrawNoticeItem(
                        this.$labelWeight,
                        $dirty3,
                        composer3,
                        labelText,
                        this.$value,
                        this.$weightModifier
                );
                return Unit.INSTANCE;
            case 3:
                n_2 composer4 = (n_2) composerObj;
                ((Number) changed).intValue();
                int $dirty4 = d1.b_2.t(1);
                BannerHelper.DetailRow(
                        this.$labelWeight,
                        $dirty4,
                        composer4,
                        this.$label,
                        this.$value,
                        this.$weightModifier
                );
                return Unit.INSTANCE;
            default:
                n_2 composer5 = (n_2) composerObj;
                ((Number) changed).intValue();
                int $dirty5 = d1.b_2.t(1);
                BannerHelper.SummaryRow(
                        this.$labelWeight,
                        $dirty5,
                        composer5,
                        this.$label,
                        this.$value,
                        this.$weightModifier
                );
                return Unit.INSTANCE;
        }
    }
}
