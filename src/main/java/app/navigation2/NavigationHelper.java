/*
 * Wraps a non-null NavHostController and steps back by calling navigateUp, ignoring its boolean
 * result.
 */
package app.navigation2;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavHostController;


public final class NavigationHelper {
    public final NavHostController navController;

    public NavigationHelper(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    public final void navigateBack() {
        navController.navigateUp();
    }
}
