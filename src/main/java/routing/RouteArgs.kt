package routing

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

/** The navigation route a view model was opened with, read from its saved state. */
inline fun <reified T : Any> SavedStateHandle.parseRouteArgs(): T = toRoute<T>()
