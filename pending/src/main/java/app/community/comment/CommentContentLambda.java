package app.community.comment;

import kr.landebex.solroro.R;

// Composable content that shows the comment label text.
public final class CommentContentLambda implements co.o_2 {
    /**
     * One shared instance serves every call, since this lambda captures no state.
     */
    public static final CommentContentLambda INSTANCE = new CommentContentLambda();

    @Override
    public final Object invoke(Object o, Object o1) {
        d1.n_2 composer = (d1.n_2) o;
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((((Number) o1).intValue() & 3) == 2 && composer.A()) {
            composer.Q();
        } else {
            z0.t3_2.b(h00.d_2.y(R.string.comment, composer),
                null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        // Always returns the unit value, whichever branch ran.
        return mn.b0_2.a;
    }
}
