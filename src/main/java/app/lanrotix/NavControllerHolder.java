/*
 * Wraps a NavHostController so it can be passed around as one value, rejecting null at
 * construction.
 */
package app.lanrotix;

import androidx.navigation.NavHostController;
import kotlin.jvm.internal.Intrinsics;

public final class NavControllerHolder {
    public final NavHostController navController;

    public NavControllerHolder(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }
}
