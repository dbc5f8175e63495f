package app.pages

import androidx.compose.runtime.Composable
import app.animation.AnimatedContentScope
import app.ui.compose5.SolroroText

object AnimatedButtonTextContent {

    /**
     * Shows whichever button text the animation currently targets.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(
        targetButtonText: String
    ) {
        SolroroText(targetButtonText)
    }
}
