package app.dispatch4;

import app.text.StringUtils;

import kr.landebex.solroro.R;

public final class NoticeBannerContent implements co.o_2 {
    public static final NoticeBannerContent instance = new NoticeBannerContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        d1.n_2 composer = (d1.n_2) composerArg;
        // Skips the content when the low two changed bits equal 2 and composer.A() allows it.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
            composer.Q();
        } else {
            // The two strings are joined with a single space between them.
            String str = StringUtils.join(h00.d_2.y(R.string.punch_service, composer), " ", h00.d_2.y(R.string.notices, composer));
            z0.t3_2.b(str, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return mn.b0_2.a;
    }
}
