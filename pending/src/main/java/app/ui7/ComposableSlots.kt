/*
 * Defines three composable slot bodies that fill their parent: a loading overlay on the scrim
 * color with a centered 70dp loading image, and two column-scoped placeholders that share one
 * background color. One of them takes the full width and half the height and shows a centered
 * label, and the other takes all the space it is given.
 */
package app.ui7

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.theme3.ColorPalette
import kr.landebex.solroro.R

@Composable
fun AnimatedVisibilityScope.Loading() {
    Box(
        modifier = Modifier.fillMaxSize().background(ColorPalette.scrim),
        contentAlignment = Alignment.Center
    ) {
        val imageModifier = Modifier.size(70.dp)
        val context = LocalContext.current
        // The image loader is looked up from the current context on each composition, and both
        // trailing arguments are passed as null.
        AppImage(R.drawable.loading, AppImageLoader.get(context), imageModifier, null, null)
    }
}

@Composable
fun ColumnScope.Content() {
    // fillMaxHeight(0.5f) takes half of the height the parent column offers, not half of the
    // screen.
    Box(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(0.5f).background(w1.r_2.h),
        contentAlignment = Alignment.Center
    ) {
        Text("Content")
    }
}

@Composable
fun ColumnScope.ScaffoldContent() {
    Box(Modifier.fillMaxSize().background(w1.r_2.h))
}
