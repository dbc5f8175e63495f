package app.lanrotix;

import e4.l0_2;

import app.obritec.ui2.j0_2;

public final class NavControllerHolder {
    public final l0_2 navController;

    public NavControllerHolder(l0_2 navController) {
        // The controller is checked and stored only here, and the final field never changes
        // afterwards.
        j0_2.W(navController, "navController");
        this.navController = navController;
    }
}
