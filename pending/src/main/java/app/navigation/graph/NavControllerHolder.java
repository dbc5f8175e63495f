/*
 * Wraps one NavigationHostController in a final field so it can be handed around as a single
 * immutable reference.
 */
package app.navigation.graph;

import app.navigation.controllers.NavigationHostController;

public final class NavControllerHolder {
    public final NavigationHostController navController;

    public NavControllerHolder(NavigationHostController navController) {
        this.navController = navController;
    }
}
