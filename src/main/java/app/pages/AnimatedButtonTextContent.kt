/*
 * Renders the given button text as the content of an animated transition and needs an
 * AnimatedContentScope receiver.
 */
package app.pages

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import app.ui.rewards.SolroroText

object AnimatedButtonTextContent {

    @Composable
    operator fun AnimatedContentScope.invoke(
        targetButtonText: String
    ) {
        SolroroText(targetButtonText)
    }
}
