/*
 * Plain holder for one NavController, kept in a final field after being passed through
 * checkParameterNotNull.
 */
package app.navigation5;

import app.obritec.ui2.AddressFormKt;
import app.navigation.NavController;

public final class NavControllerHolder {
    public final NavController navController;

    public NavControllerHolder(NavController navController) {
        AddressFormKt.checkParameterNotNull(navController, "navController");
        this.navController = navController;
    }
}
