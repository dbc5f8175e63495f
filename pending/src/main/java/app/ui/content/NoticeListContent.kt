/*
 * Renders a list of offerwall items in one of two layouts, chosen by the branch value fixed at
 * construction. Branch 0 is a full-size lazy list inside the caller's padding, with a floating
 * button over its lower-right corner. Any other value gives a height-capped, scrollable column
 * with a header, a title, every item and a footer note. In both layouts a click on an item sends
 * that item to onRetry, and onNoticeClick handles either the floating button or the header.
 */
package app.ui.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.consumeClicks
import app.model2.OfferwallItem
import app.ui.compose2.FloatingButton
import app.ui.compose2.SheetHeader
import app.ui.theme.ColorTokens
import app.ui5.ClickableItem

/**
 * Only the value 0 is tested, so every other value, negative ones included, selects the column
 * layout.
 */
internal class NoticeListContent(
    private val branch: Int,
    private val onNoticeClick: () -> Unit,
    private val notices: List<OfferwallItem>,
    private val onRetry: (OfferwallItem) -> Unit
) {

    @Composable
    fun Content(receiver: Any?) {
        // The type of the receiver depends on the branch: branch 0 needs PaddingValues, while the
        // other branch never reads it.
        when (branch) {
            0 -> {
                // The receiver must be PaddingValues; null or any other type throws
                // ClassCastException here.
                val padding = receiver as PaddingValues
                Box(modifier = Modifier.padding(padding).consumeWindowInsets(padding)) {
                    // Lazy, so only visible items are composed; the list fills the Box, and the
                    // button is drawn over it.
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        items(notices) { notice ->
                            ClickableItem(item = notice, onClick = onRetry)
                        }
                    }
                    // Declared after the list, so it is drawn on top of it as a 48dp square, 15dp
                    // from the right edge and 20dp from the bottom.
                    FloatingButton(
                        modifier = Modifier
                            .padding(end = 15.dp, bottom = 20.dp)
                            .size(48.dp)
                            .align(Alignment.BottomEnd),
                        onClick = onNoticeClick
                    )
                }
            }

            else -> {
                // When the header, title, items and footer are taller than 640dp, the column stops
                // growing and scrolls instead.
                Column(
                    modifier = Modifier
                        .heightIn(max = 640.dp)
                        .verticalScroll(rememberScrollState())
                        .consumeClicks()
                        .fillMaxWidth()
                ) {
                    SheetHeader(onClick = onNoticeClick)
                    Box(
                        modifier = Modifier
                            .padding(top = 10.dp, bottom = 30.dp)
                            .padding(horizontal = 16.dp)
                    ) {
                        Text(
                            text = stringResource(2132017999),
                            color = ColorTokens.TextPrimary,
                            fontSize = 29.sp,
                            style = MaterialTheme.typography.headlineLarge
                        )
                    }
                    Column(modifier = Modifier.padding(horizontal = 15.dp)) {
                        // A plain loop, so all notices are composed at once, unlike the lazy list
                        // in branch 0; a 20dp spacer follows each item, including the last, and an
                        // empty list leaves only the header, title and footer.
                        for (notice in notices) {
                            ClickableItem(
                                item = notice,
                                onClick = onRetry
                            )
                            Spacer(
                                modifier = Modifier.height(20.dp)
                            )
                        }
                    }
                    Text(
                        text = stringResource(2132018000),
                        modifier = Modifier.padding(horizontal = 19.dp),
                        color = ColorTokens.TextPrimary,
                        fontSize = 11.sp,
                        style = MaterialTheme.typography.bodySmall
                    )
                    // Bottom space after the footer note.
                    Spacer(
                        modifier = Modifier.height(20.dp)
                    )
                }
            }
        }
    }
}
