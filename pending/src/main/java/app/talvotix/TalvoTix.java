package app.talvotix;

import e4.l0_2;

import app.obritec.ui2.j0_2;

/**
 * Holds one controller reference that cannot be replaced after construction.
 */
public final class TalvoTix {
    public final l0_2 navController;

    public TalvoTix(l0_2 navController) {
        j0_2.W(navController, "navController");
        this.navController = navController;

    }
}
