/*
 * Draws a small loading spinner: a full-width box with 10dp bottom padding centres a 20dp
 * indicator with a 3dp round-capped stroke in the theme's primary color. Because invoke is a
 * member extension on AnimatedVisibilityScope, it can be called only where both this object and
 * such a scope are receivers.
 */
package app.ui.compose3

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
import androidx.compose.animation.AnimatedVisibilityScope
import theme.LocalAppColors as LocalThemeColors

object AnimatedVisibilityContent {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(20.dp),
                color = LocalThemeColors.current.primary,
                strokeWidth = 3.dp,
                strokeCap = StrokeCap.Round,
            )
        }
    }
}
