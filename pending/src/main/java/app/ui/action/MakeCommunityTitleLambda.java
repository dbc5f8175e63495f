package app.ui.action;

import kr.landebex.solroro.R;

import app.ui.compose5.t3_2;

public final class MakeCommunityTitleLambda implements kotlin.jvm.functions.Function2 {
    public static final MakeCommunityTitleLambda INSTANCE = new MakeCommunityTitleLambda();

    /**
     * Emits nothing when the low two bits of the second argument equal 2 and A() is true, e.g. 6 &
     * 3 = 2. Only Q runs then.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        d1.n_2 composer = (d1.n_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
            composer.Q();
        } else {
            t3_2.b(h00.d_2.y(R.string.make_community, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
