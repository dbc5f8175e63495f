/*
 * Draws one vertically centred row: a comment icon tinted with the theme's text color, a 6 dp gap,
 * and the localized reply label in the theme's sub color with the measureConfig text style.
 */
package app.cheering

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.rewards.TintedImage
import app.ui.compose5.SolroroText
import kr.landebex.solroro.R

object CommentReplyBarContent {
  @Composable
  operator fun invoke() {
    Row(verticalAlignment = Alignment.CenterVertically) {
      val textColor = LocalSolroRoColors.current.textColor
      // The tint lambda is remembered with textColor as its key, so it is built again only when
      // that color changes and not on every recomposition.
      val tint = remember(textColor) { { textColor } }

      TintedImage(
        imageResId = R.drawable.ic_comment_large_normal,
        colorProvider = { tint() },
      )
      Spacer(Modifier.width(6.dp))
      val text = localizedStringFor(R.string.cheering_comments_reply)
      SolroroText(
        text = text,
        color = LocalSolroRoColors.current.subColor,
        style = LocalTextStyles.current.measureConfig,
      )
    }
  }
}
