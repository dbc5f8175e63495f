/*
 * Provides the block button's label as a Row-scoped composable that reads its string resource at
 * composition.
 */
package app.community.userinfo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

object BlockDialogContent {

    val blockButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.block))
    }
}
