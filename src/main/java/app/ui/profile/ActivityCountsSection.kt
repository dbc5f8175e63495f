/*
 * Lists a profile's post, comment and like totals as three stacked banners, each labelled by a
 * string resource and showing its count shortened by formatCompactNumber and inserted into the
 * count_normal template.
 */
package app.ui.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import components.InfoBanner
import kr.landebex.solroro.R
import numbers.formatCompactNumber
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.stringResource as formattedStringResource

@Composable
internal fun ActivityCountsSection(
    postCount: Long,
    commentCount: Long,
    likeCount: Long,
) {
    // Banners stack top to bottom with 14dp between them and align to the start edge, in the fixed
    // order posts, comments, likes.
    Column(
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        InfoBanner(
            value = stringResource(R.string.post),
            note = formattedStringResource(R.string.count_normal, formatCompactNumber(postCount)),
            icon = null,
        )
        InfoBanner(
            value = stringResource(R.string.comment),
            note = formattedStringResource(R.string.count_normal, formatCompactNumber(commentCount)),
            icon = null,
        )
        InfoBanner(
            value = stringResource(R.string.like),
            note = formattedStringResource(R.string.count_normal, formatCompactNumber(likeCount)),
            icon = null,
        )
    }
}
