/*
 * Empty-state content for a lazy list item: a full-width message with the no-gift icon and string,
 * placed 100dp below the top.
 */
package app.giftbox

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.home.ui.MessageWithIcon
import kr.landebex.solroro.R

object NoGiftPlaceholder {

    /**
     * An operator extension on LazyItemScope, so it can only be called inside a lazy list item.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        MessageWithIcon(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 100.dp),
            icon = R.drawable.ic_none_gift,
            message = stringResource(R.string.none_gift),
        )
    }
}
