package app.navigation2;

import e4.l0_2;

import app.obritec.ui2.j0_2;

public final class NavigationHelper {
    public final l0_2 navController;

    public NavigationHelper(l0_2 navController) {
        j0_2.W(navController, "navController");
        this.navController = navController;
    }

    /**
     * Delegates directly to the held controller and keeps no state of its own.
     */
    public final void navigateBack() {
        navController.x();
    }
}
