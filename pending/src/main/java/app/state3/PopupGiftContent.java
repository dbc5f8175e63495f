package app.state3;

import kr.landebex.solroro.R;

import mn.b0_2;

import app.ui.compose5.t3_2;

/**
 * Composable body picked by variant: 0 shows the sent-popup text, and any other value shows the
 * gift-friend text.
 */
public final class PopupGiftContent implements co.o_2 {
    public static final PopupGiftContent popupSent = new PopupGiftContent(0);
    public static final PopupGiftContent giftFriend = new PopupGiftContent(1);
    /**
     * Only 0 and 1 are created here, but any non-zero variant falls into the gift-friend branch.
     */
    public final int variant;

    public PopupGiftContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (variant) {
            case 0:
                {
                    d1.n_2 composer = (d1.n_2) composerObject;
                    // Skip when nothing changed and the composer allows skipping
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.A()) {
                        composer.Q();
                    } else {
                        t3_2.b(h00.d_2.y(R.string.popup_sent_solroro, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    // Both branches return the same unit value, whether skipped or not.
                    return b0_2.a;
                }
            default:
                {
                    d1.n_2 composer = (d1.n_2) composerObject;
                    // Skip when nothing changed and the composer allows skipping
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.A()) {
                        composer.Q();
                    } else {
                        t3_2.b(h00.d_2.y(R.string.gift_friend, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 0, 0, 131070);
                    }
                    return b0_2.a;
                }
        }
    }
}
