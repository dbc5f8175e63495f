/*
 * Draws a full-screen tinted layer with a centred spinner that blocks input to what lies beneath.
 */
package app.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A dimmed spinner over the whole screen that takes the taps while a check runs. */
@Composable
fun ProgressOverlay() {
    // The clickable with an empty handler and no indication consumes every tap on the layer
    // without a ripple, so the screen underneath gets none of them.
    Box(
        Modifier.fillMaxSize().background(Color(0x66000000))
            .clickable(remember { MutableInteractionSource() }, indication = null) {},
        contentAlignment = Alignment.Center,
    ) { CircularProgressIndicator() }
}
