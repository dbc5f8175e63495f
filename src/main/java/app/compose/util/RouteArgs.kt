package app.compose.util

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlin.reflect.KClass

/** The navigation route a screen's view model was opened with, read from its saved state. */
fun <T : Any> parseRouteArgs(savedStateHandle: SavedStateHandle, route: KClass<T>): T = savedStateHandle.toRoute(route)
