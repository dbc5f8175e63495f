package app.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlin.reflect.KClass

/** The route a screen was opened with, read back from its view model's saved state. */
fun <T : Any> SavedStateHandle.parseRouteArgs(route: KClass<T>): T = toRoute(route)
