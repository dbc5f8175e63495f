/*
 * Holds three reusable composable slots: one draws a square document illustration and passes it
 * the given text, and the other two fill a list item or a grid footer with a full-size progress
 * indicator.
 */
package app.cheering

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community6.CommunityUi
import kr.landebex.solroro.R

object CheeringSlot {
  val DOCUMENT_SLOT: @Composable (String) -> Unit = { text ->
    Box(
      modifier = Modifier.fillMaxWidth(),
    ) {
      // Calling aspectRatio(1f) after fillMaxWidth makes the image as tall as the box is wide,
      // with 0.5 dp of space above and below.
      PainterImage(
        CommunityUi.loadVectorPainter(R.drawable.img_document),
        text,
        Modifier.padding(vertical = 0.5.dp).fillMaxWidth(1f).aspectRatio(1f),
      )
    }
  }

  val ITEM_SLOT: @Composable LazyItemScope.() -> Unit = {
    FullSizeCircularProgressIndicator()
  }

  val FOOTER_SLOT: @Composable LazyGridItemScope.() -> Unit = {
    FullSizeCircularProgressIndicator()
  }
}
