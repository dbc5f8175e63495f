/*
 * Draws one of three small pieces of reward-slot content, picked by variant when the object is
 * invoked with a composer. The three shared instances use variants 0, 1 and 2. Variant 0 draws the
 * box drawable and 1 the add drawable, both through TintedImage, and any other value shows the
 * select_reward string through TextBridge.text.
 */
package app.order.summary;

import kotlin.jvm.functions.Function2;
import kr.landebex.solroro.R;
import kotlin.Unit;
import app.ui.rewards.TintedImageKt;

public final class RewardSlotContent implements Function2 {

    /**
     * Variant numbers must match the switch in invoke; an instance built with variant 5 would show
     * the select-reward text.
     */
    public static final RewardSlotContent boxIcon = new RewardSlotContent(0);
    public static final RewardSlotContent addIcon = new RewardSlotContent(1);
    public static final RewardSlotContent selectRewardLambda = new RewardSlotContent(2);

    public final int variant;

    public RewardSlotContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch makes the same skip check: a changed value whose low two bits are 2, for
        // example 6, skips the group when the composer is skipping, while 3 or 7 always draws.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TintedImageKt.TintedImage(R.drawable.ic_box_fill_small_normal, null, null, composer, 0, 6);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TintedImageKt.TintedImage(R.drawable.ic_add_small_normal, null, null, composer2, 0, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.select_reward, composer3, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
