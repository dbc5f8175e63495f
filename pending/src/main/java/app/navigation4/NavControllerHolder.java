/*
 * Wraps a single l0_2 reference, which is rejected when null at construction and fixed afterward.
 */
package app.navigation4;

import e4.l0_2;

import app.obritec.ui2.Intrinsics;

public final class NavControllerHolder {
    public final l0_2 navController;

    public NavControllerHolder(l0_2 navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }
}
