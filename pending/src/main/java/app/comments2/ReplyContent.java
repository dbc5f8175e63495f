package app.comments2;

import kr.landebex.solroro.R;

import app.ui.compose5.t3_2;

public final class ReplyContent implements co.o_2 {
    /**
     * Stateless, so one shared instance serves every use, including ReplyLambdas.
     */
    public static final ReplyContent INSTANCE = new ReplyContent();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        d1.n_2 composer = (d1.n_2) composerObject;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.A()) {
            composer.Q();
        } else {
            // The text is looked up through the composer on each non-skipped call.
            t3_2.b(h00.d_2.y(R.string.reply, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
        }
        return mn.b0_2.a;
    }
}
