package app.navigation2;

import kotlin.jvm.internal.Intrinsics;
import e4.l0_2;


public final class NavigationHelper {
    public final l0_2 navController;

    public NavigationHelper(l0_2 navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    /**
     * Delegates directly to the held controller and keeps no state of its own.
     */
    public final void navigateBack() {
        navController.x();
    }
}
