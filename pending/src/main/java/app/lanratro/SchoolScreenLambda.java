package app.lanratro;

import kr.landebex.solroro.R;

import app.ui.compose5.t3_2;

import mn.Unit;

public final class SchoolScreenLambda implements co.o_2 {

    public static final SchoolScreenLambda INSTANCE = new SchoolScreenLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d1.n_2 composer = (d1.n_2) obj;
        int intValue = ((Number) obj2).intValue();
        // This branch runs when the low two bits of the int equal 2 and composer.A() is true. In
        // that case only Q() is called and nothing is drawn.
        if ((intValue & 3) == 2 && composer.A()) {
            composer.Q();
        } else {
            // Otherwise it renders the lanratro string resource, passing null or zero for every
            // other argument.
            t3_2.b(h00.d_2.y(R.string.lanratro, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
