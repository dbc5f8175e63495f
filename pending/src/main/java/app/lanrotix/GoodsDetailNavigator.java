/*
 * Runs as a coroutine body that opens the goods detail screen when a pending goodsId argument is
 * found in the saved state. create makes a fresh copy bound to the same saved state and navigation
 * holder. invoke builds that copy and runs its body straight away, returning without suspending.
 */
package app.lanrotix;

import android.os.Bundle;

import app.galnenor.open2.NavRouteConfigurator;

import e4.o0_2;
import e4.p_2;
import e4.v_2;

import ig.z_2;

import app.payment.ui.d0_2;

import app.coroutines2.d_2;

import og.h_2;

import ug.n_2;

public final class GoodsDetailNavigator extends h_2 implements n_2 {
    public final p_2 savedState;

    public final NavControllerHolder talvoTix;

    public GoodsDetailNavigator(p_2 $savedState, NavControllerHolder talvoTix, d_2 $completion) {
        super(2, $completion);
        this.savedState = $savedState;
        this.talvoTix = talvoTix;
    }

    @Override
    public final d_2 create(Object value, d_2 $completion) {
        return new GoodsDetailNavigator(this.savedState, this.talvoTix, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object $completion) {
        // The scope argument must be a d0_2, or this cast throws ClassCastException.
        GoodsDetailNavigator navigator = (GoodsDetailNavigator) create((d0_2) coroutineScope, (d_2) $completion);
        z_2 unit = z_2.a;
        navigator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(result);
        // A pending "goodsId" argument opens the goods detail once and is then removed.
        Bundle arguments = this.savedState.a();
        if (arguments != null) {
            String goodsId = arguments.getString("goodsId");
            // With no bundle or no goodsId, the body does nothing and the saved state is left
            // unchanged.
            if (goodsId != null) {
                NavControllerHolder talvoTix = this.talvoTix;
                talvoTix.getClass();
                // Example: goodsId 42 gives the route goodsdetail/42.
                String route = "goodsdetail/".concat(goodsId);
                o0_2 navOptions = nu.b_2.e0(NavRouteConfigurator.CONFIG_28);
                v_2.v(talvoTix.navController, route, navOptions, 4);
                Bundle bundle3 = this.savedState.a();
                if (bundle3 != null) {
                    bundle3.remove("goodsId");
                }
            }
        }
        return z_2.a;
    }
}
