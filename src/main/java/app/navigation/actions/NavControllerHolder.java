package app.navigation.actions;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;

public final class NavControllerHolder {
    public final NavController navController;

    public NavControllerHolder(NavController navController) {
        // Fails fast on a null controller, so a holder never carries null.
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }
}
