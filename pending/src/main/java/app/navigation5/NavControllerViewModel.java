package app.navigation5;

import app.obritec.ui2.AddressFormKt;
import app.navigation.NavController;
import app.ui.navigation.BackStackEntryResolver;

public final class NavControllerViewModel extends BackStackEntryResolver {
    public NavControllerViewModel(NavController navController) {
        super(navController);
        // The null check runs only after the superclass constructor has already received
        // navController.
        AddressFormKt.checkParameterNotNull(navController, "navController");
    }
}
