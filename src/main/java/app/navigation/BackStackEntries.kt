package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry

/** True while the entry's screen is resumed: a click that lands while it leaves is dropped. */
fun NavBackStackEntry.isResumed() = lifecycle.currentState == Lifecycle.State.RESUMED
