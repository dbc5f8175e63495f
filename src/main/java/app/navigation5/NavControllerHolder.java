package app.navigation5;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;

public final class NavControllerHolder {
    public final NavController navController;

    public NavControllerHolder(NavController navController) {
        // The null check runs before the field is assigned.
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }
}
