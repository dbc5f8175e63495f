/*
 * Draws one row with a currency icon and a formatted number, optionally followed by a comment icon
 * and a second formatted number. The receiver currency only picks the first icon. Both numbers go
 * through formatNumber and use the same text style.
 */
package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.CurrencyType as RalveNo2
import app.theme3.FontFamilies
import app.ui.compose2.formatNumber
import app.ui.rewards.TintedImage
import kr.landebex.solroro.R

@Composable
public fun RalveNo2.CurrencyCountRow(
  postTimeInMillis: Long,
  showCommentTime: Boolean,
  commentTimeInMillis: Long,
) {
  Row(verticalAlignment = Alignment.CenterVertically) {
    // PODOJELLY gets its own icon; every other currency falls back to the solroro icon.
    TintedImage(
      drawableResId = when (this@CurrencyCountRow) {
        RalveNo2.PODOJELLY -> R.drawable.ic_podojelly_small_normal
        else -> R.drawable.ic_solroro_small_normal
      },
    )
    Spacer(modifier = Modifier.width(2.dp))
    Text(
      text = formatNumber(postTimeInMillis),
      style = FontFamilies.defaultFont.current.colorSlot41,
    )
    // When showCommentTime is false, commentTimeInMillis is ignored and the row ends after the
    // first number. The 8 dp spacer separates the two icon-and-number groups.
    if (showCommentTime) {
      Spacer(modifier = Modifier.width(8.dp))
      TintedImage(drawableResId = R.drawable.ic_comment_small_normal)
      Spacer(modifier = Modifier.width(2.dp))
      Text(
        text = formatNumber(commentTimeInMillis),
        style = FontFamilies.defaultFont.current.colorSlot41,
      )
    }
  }
}
