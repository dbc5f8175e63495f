package app.talvotix;

import kotlin.jvm.internal.Intrinsics;
import e4.l0_2;


/**
 * Holds one controller reference that cannot be replaced after construction.
 */
public final class TalvoTix {
    public final l0_2 navController;

    public TalvoTix(l0_2 navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;

    }
}
