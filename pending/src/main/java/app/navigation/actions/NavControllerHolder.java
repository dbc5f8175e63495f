/*
 * Holds one NavController in a public final field; the constructor rejects null before storing it,
 * so the field is never null.
 */
package app.navigation.actions;

import app.obritec.ui2.AddressFormKt;
import nav.NavController;

public final class NavControllerHolder {
    public final NavController navController;

    public NavControllerHolder(NavController navController) {
        AddressFormKt.checkParameterNotNull(navController, "navController");
        this.navController = navController;
    }
}
