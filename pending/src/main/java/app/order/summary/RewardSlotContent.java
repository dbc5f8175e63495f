package app.order.summary;

import co.o_2;
import kr.landebex.solroro.R;
import mn.b0_2;
import app.ui.rewards.TalsaRiaKt;
import app.ui.compose5.t3_2;

/**
 * A single class serves three slot contents, chosen by variant. The shared instances hold nothing
 * except that int.
 */
public final class RewardSlotContent implements o_2 {

    public static final RewardSlotContent boxIcon = new RewardSlotContent(0);
    public static final RewardSlotContent addIcon = new RewardSlotContent(1);
    public static final RewardSlotContent selectRewardLambda = new RewardSlotContent(2);

    public final int variant;

    public RewardSlotContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Value 0 draws the box icon and 1 draws the add icon. Every other value, not only 2,
        // draws the select-reward text.
        switch (this.variant) {
            case 0: {
                d1.n_2 composer = (d1.n_2) composerArg;
                // Every branch repeats the same low-two-bit check: flags 2 may skip, and flags 3
                // always draw.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
                    composer.Q();
                } else {
                    TalsaRiaKt.TintedImage(null, R.drawable.ic_box_fill_small_normal, null, composer, 0, 5);
                }
                return b0_2.a;
            }
            case 1: {
                d1.n_2 composer2 = (d1.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.A()) {
                    composer2.Q();
                } else {
                    TalsaRiaKt.TintedImage(null, R.drawable.ic_add_small_normal, null, composer2, 0, 5);
                }
                return b0_2.a;
            }
            default: {
                d1.n_2 composer3 = (d1.n_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.A()) {
                    composer3.Q();
                } else {
                    t3_2.b(h00.d_2.y(R.string.select_reward, composer3), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return b0_2.a;
            }
        }
    }
}
