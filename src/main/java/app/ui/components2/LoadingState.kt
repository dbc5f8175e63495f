@file:JvmName("UiComposables")

package app.ui.components2

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A small spinner while [visible] (loading), else a check mark; [fullScreen] draws the mark larger
 * (its compiled restart lambda is app.ui7.ProgressBarLambda).
 */
@Composable
fun showLoadingState(modifier: Modifier, visible: Boolean, fullScreen: Boolean) {
    if (visible) {
        CircularProgressIndicator(modifier = modifier.size(18.dp), strokeWidth = 2.dp)
    } else {
        Icon(Icons.Filled.Check, contentDescription = null, modifier = modifier.size(if (fullScreen) 24.dp else 18.dp))
    }
}
