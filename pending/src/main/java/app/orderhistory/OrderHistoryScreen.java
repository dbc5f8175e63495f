package app.orderhistory;

import co.o_2;
import kr.landebex.solroro.R;
import mn.b0_2;
import app.ui.compose5.t3_2;

/**
 * Holds no state, so the one INSTANCE can be shared by every holder that wraps it.
 */
public final class OrderHistoryScreen implements o_2 {

    public static final OrderHistoryScreen INSTANCE = new OrderHistoryScreen();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        d1.n_2 composer = (d1.n_2) composerArg;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
            composer.Q();
        } else {
            // Only the low two bits are tested: flags 6 give 2 and may skip, while flags 7 give 3
            // and always draw the title.
            t3_2.b(h00.d_2.y(R.string.order_history, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return b0_2.a;
    }
}
