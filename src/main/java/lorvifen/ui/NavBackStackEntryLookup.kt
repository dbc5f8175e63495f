/*
 * Exposes back stack lookup by route as a plain function.
 */
package lorvifen.ui

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * Function wrapper around [NavController.getBackStackEntry].
 */
class NavBackStackEntryLookup(private val navController: NavController) :
  (String) -> NavBackStackEntry {
  override fun invoke(key: String): NavBackStackEntry {
    // Throws IllegalArgumentException when no back stack entry matches the route.
    return navController.getBackStackEntry(key)
  }
}
