/*
 * Reads the current entry from $tabState and tests its destination's route against three fixed
 * route names. It then hands the resulting flag to a controller built from the window's decor view
 * and the window itself.
 */
package app.visibility;

import android.view.Window;

import e4.f0_2;

import ig.z_2;

import app.sets.j3_2;

import app.payment.ui.d0_2;

public final class UpdateStatusBarAppearance extends og.h_2 implements ug.n_2 {

    public final Window $window;
    public final j3_2 $tabState;

    public UpdateStatusBarAppearance(Window window, j3_2 tabState, mg.d_2 continuation) {
        super(2, continuation);
        this.$window = window;
        this.$tabState = tabState;
    }

    @Override
    public final mg.d_2 create(Object obj, mg.d_2 continuation) {
        return new UpdateStatusBarAppearance(this.$window, this.$tabState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateStatusBarAppearance coroutine = (UpdateStatusBarAppearance) create((d0_2) obj, (mg.d_2) obj2);
        z_2 unit = z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        eu.a_2.r1(obj);
        Iterable routes = (Iterable) com.bumptech.glide.e_2.z0(new String[]{"lanratro_main", "lanratro_ranking", "lanratro_quiz_post"});
        e4.p_2 backStackEntry = (e4.p_2) this.$tabState.getValue();
        // A null back-stack entry or destination gives a null route, and that null is what the
        // membership test receives.
        f0_2 destination = backStackEntry != null ? backStackEntry.d : null;
        boolean isSchoolRoute = jg.r_2.t1(routes, destination != null ? destination.k : null);
        i.q_2 controller = new i.q_2(this.$window.getDecorView(), this.$window);
        h2.m_2 impl = (h2.m_2) controller.d;
        // Both calls get the same flag, computed once per run.
        impl.r(isSchoolRoute);
        controller.F(isSchoolRoute);
        return z_2.a;
    }
}
