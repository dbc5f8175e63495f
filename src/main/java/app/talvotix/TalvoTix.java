/*
 * Holds one NavHostController, rejects null at construction through
 * Intrinsics.checkNotNullParameter, and never replaces it afterward.
 */
package app.talvotix;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavHostController;


public final class TalvoTix {
    public final NavHostController navController;

    public TalvoTix(NavHostController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;

    }
}
