package navigation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlin.reflect.KClass

/** The navigation route a view model was opened with, read from its saved state. */
fun <T : Any> SavedStateHandle.destination(route: KClass<T>): T = toRoute(route)
