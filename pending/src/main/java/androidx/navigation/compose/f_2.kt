/*
 * Navigator registered as "navigation" that creates its graph destinations as e_2 instances bound
 * to itself.
 */
package androidx.navigation.compose

import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator

@Navigator.Name("navigation")
class f_2 protected constructor() : NavGraphNavigator(null) {

    override fun createDestination(): NavGraph {
        return e_2(this)
    }
}
