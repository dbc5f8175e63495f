/*
 * Draws the best-comment vector drawable as a painter image that fills all available space, with
 * the given text as its description.
 */
package app.community.detail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.actions2.PainterImage
import app.community6.loadVectorPainter
import kr.landebex.solroro.R

@Composable
fun CommunityImageContent(description: String) {
    PainterImage(
        loadVectorPainter(R.drawable.img_best_comment),
        description,
        Modifier.fillMaxSize()
    )
}
