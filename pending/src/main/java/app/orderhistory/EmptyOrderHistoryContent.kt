/*
 * Supplies the empty state for the order history list as a lambda with a LazyItemScope receiver,
 * so it can be placed as an item in a lazy list, showing a full-width image and title 130 dp below
 * the top.
 */
package app.orderhistory

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.showImage
import kr.landebex.solroro.R

internal val EmptyOrderHistoryContent: @Composable LazyItemScope.() -> Unit = {
    showImage(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 130.dp),
        imageId = R.drawable.img_empty_memberlist,
        title = stringResource(id = R.string.order_history_empty_title)
    )
}
