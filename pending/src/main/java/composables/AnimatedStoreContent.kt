/*
 * Renders a scrollable store panel inside an animated visibility block. It stacks a keypad of
 * items, an optional notice banner list, and a padded section holding a divider, footer slides, a
 * header, an action button and a caption. Every value and callback is captured at construction and
 * passed through to child composables unchanged. The only state invoke keeps is the remembered
 * scroll position, so the order of the children below is all the layout logic here.
 */
package composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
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
import app.util.AppUtils
import buttons.StoreActionButton
import app.ui5.ComponentsKt
import divider.StoreDivider
import header.HeaderComposables
import theme.CaptionTextColor
import viewfinder.ViewFinder

class AnimatedStoreContent(
    private val items: List<Any?>,
    private val onItemClick: () -> Unit,
    private val notices: List<Any?>,
    private val noticeContent: @Composable (() -> Unit),
    private val footers: List<Any?>,
    private val footerContent: @Composable (() -> Unit),
    private val startPrice: Long,
    private val endPrice: Long,
    private val flag: Boolean,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // navigationBarsPadding keeps the bottom of the content clear of the system navigation
        // bar, and heightIn limits the column to at most 640 dp tall.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding()
                .fillMaxWidth()
                .heightIn(max = 640.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The keypad always comes first. onItemClick takes no arguments, so this class never
            // passes back which item was pressed.
            ComponentsKt.NumberKeypad(
                items = items,
                onClick = onItemClick,
            )
            // The notice list and its leading 16 dp gap are skipped together when notices is
            // empty, so the divider section then follows the keypad directly.
            if (notices.isNotEmpty()) {
                Spacer(modifier = Modifier.height(16.dp))
                AppUtils.PackageBannerList(
                    slides = notices,
                    onBack = noticeContent,
                )
            }
            // The inner column gives a 16 dp side inset to everything after the keypad and
            // notices, while those two stay full width.
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                StoreDivider()
                Spacer(modifier = Modifier.height(20.dp))
                ViewFinder.SlideList(
                    slides = footers,
                    notice = footerContent,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // startPrice and endPrice go in as the header's width and height arguments, flag
                // goes in as its classifier, and onPrimary handles the header click.
                HeaderComposables.StoreHeader(
                    width = startPrice,
                    height = endPrice,
                    classifier = flag,
                    onClick = onPrimary,
                )
                Spacer(modifier = Modifier.height(16.dp))
                StoreActionButton(onClick = onSecondary)
                Spacer(modifier = Modifier.height(16.dp))
                // The caption comes from a fixed string resource. The explicit 11 sp fontSize
                // overrides the size in bodySmall, and an extra 8 dp side inset is added on top of
                // the column padding.
                Text(
                    text = stringResource(2132018898),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = CaptionTextColor,
                    fontSize = 11.sp,
                    style = MaterialTheme.typography.bodySmall,
                )
                // A trailing 24 dp gap ends the scrollable content.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}
