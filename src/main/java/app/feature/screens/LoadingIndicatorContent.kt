/*
 * Shows a small centred indeterminate spinner while isRefreshed is true. It enters and leaves with
 * AnimatedVisibility's default animations and takes no space once hidden.
 */
package app.feature.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import app.theme.ColorSchemeHolder.colorSchemeLocal as LocalThemeColors

@Composable
fun LoadingIndicatorContent(isRefreshed: Boolean) =
    AnimatedVisibility(visible = isRefreshed) {
        // The box spans the full width, with 10 dp of top padding, so the spinner sits
        // horizontally centred below the content above it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            // The spinner is 20 dp across with a rounded 3 dp stroke and uses the current theme's
            // primary colour. It is indeterminate because no progress value is given.
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = LocalThemeColors.current.primary,
                strokeWidth = 3.dp,
                strokeCap = StrokeCap.Round
            )
        }
    }
