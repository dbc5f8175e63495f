package app.badge

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.ui.MessageWithIcon
import kr.landebex.solroro.R

/** Grid item shown when the badge list is empty. */
val EmptyBadgeContent: @Composable LazyGridItemScope.() -> Unit = {
    MessageWithIcon(
        Modifier.fillMaxWidth().padding(vertical = 80.dp),
        R.drawable.img_empty_shield,
        stringResource(R.string.mybadge_badge_both_empty),
    )
}
