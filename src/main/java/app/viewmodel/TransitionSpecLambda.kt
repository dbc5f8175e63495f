package app.viewmodel

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// The new text slides in from a 51dp offset while the old one slides out the opposite way.
private fun TransitionSpecLambda(density: Density): AnimatedContentTransitionScope<String>.() -> ContentTransform = {
    slideInHorizontally(
        spring(stiffness = 400f)
    ) { with(density) { 51.dp.roundToPx() } } togetherWith slideOutHorizontally(
        spring(stiffness = 10000f)
    ) { -with(density) { 51.dp.roundToPx() } }
}
