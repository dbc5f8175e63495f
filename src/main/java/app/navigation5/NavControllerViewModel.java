/*
 * Passes a NavController to BackStackEntryResolver. Java requires the superclass constructor to
 * run first, so the null check only runs after super has received the argument.
 */
package app.navigation5;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import app.ui.navigation.BackStackEntryResolver;

public final class NavControllerViewModel extends BackStackEntryResolver {
    public NavControllerViewModel(NavController navController) {
        super(navController);
        Intrinsics.checkNotNullParameter(navController, "navController");
    }
}
