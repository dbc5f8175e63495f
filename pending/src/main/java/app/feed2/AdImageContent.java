package app.feed2;

import app.community6.CommunityUi;
import kr.landebex.solroro.R;

/**
 * Draws one of three drawables, picked from the two flags.
 */
public final class AdImageContent implements co.o_2 {
    public final boolean filled;
    public final boolean small;

    public AdImageContent(boolean filled, boolean small) {
        this.filled = filled;
        this.small = small;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final d1.n_2 composer = (d1.n_2)obj;
        // Returns without drawing when the low two flag bits equal 2 and A() reports true.
        if ((((Number)obj2).intValue() & 0x3) == 2) {
            if (composer.A()) {
                composer.Q();
                return mn.b0_2.a;
            }
        }
        final p1.s_2 modifier = filled ? androidx.compose.foundation.layout.d_2.o(p1.p_2.a, 39, 24) : androidx.compose.foundation.layout.d_2.m(p1.p_2.a, 24);
        // small matters only when filled. Filled picks a fill drawable by small; unfilled always
        // uses img_ad.
        s20.c_2.b(CommunityUi.loadVectorPainter(filled ? (small ? R.drawable.img_pass_fill_small : R.drawable.img_pass_fill_gray_small) : R.drawable.img_ad, 0, composer), null, modifier, null, null, 0.0f, null, composer, 48, 120);
        return mn.b0_2.a;
    }
}
