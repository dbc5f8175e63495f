/*
 * Draws a popup ad banner inside a Box. A column sits at the box's vertical center on its start
 * side and holds a title line. Below the title is a row with one line of body text followed by a
 * right-arrow icon. Both texts are cut off with an ellipsis instead of wrapping.
 */
package app.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.community.ui4.stringResource
import app.ui.rewards.TintedImage
import kr.landebex.solroro.R

/**
 * 배너 컨텐츠
 * */
@Composable
fun BoxScope.PopupBannerContent() {

    // align(CenterStart) only works because the function extends BoxScope, so it has to be called
    // from inside a Box's content.
    Column(
        modifier = Modifier.align(Alignment.CenterStart).padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.popup_ad_banner_title),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.popup_ad_banner_text),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            TintedImage(iconRes = R.drawable.ic_arrow_right_medium_normal)
        }
    }
}
