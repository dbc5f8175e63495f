/*
 * Looks up a p1_2 owner during composition, first from viewModelStoreOwnerLocal and otherwise from
 * the View held in AndroidCompositionLocals_androidKt.f through c1_2.f. The local is created once
 * with a NavRouteProvider built with argument 8.
 */
package app.compose3;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.p1_2;

import app.nav.routes.NavRouteProvider;

import compose.runtime.internal.n_2;
import compose.runtime.internal.y_2;

public abstract class ViewTreeOwners {
    public static final y_2 viewModelStoreOwnerLocal = new y_2(new NavRouteProvider(8));

    public static p1_2 getViewModelStoreOwner(n_2 composer) {
        p1_2 l = (p1_2) composer.l(viewModelStoreOwnerLocal);
        p1_2 owner;
        if (l != null) {
            composer.W(1260196493);
            owner = l;
        } else {
            // fall back to the owner attached to the current view
            composer.W(1260197609);
            owner = c1_2.f((View) composer.l(AndroidCompositionLocals_androidKt.f));
        }
        // Both branches call W with their own keys before this shared r(false) call, so it follows
        // whichever branch ran.
        composer.r(false);
        return owner;
    }
}
