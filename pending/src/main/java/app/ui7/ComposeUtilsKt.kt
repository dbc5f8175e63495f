/*
 * Scrollable column with fading edges and a scrollbar overlay that appears only when the content
 * can scroll. ContentSection owns the layout: one ScrollState drives the column's scrolling, the
 * edge drawer and the overlay. ChipColumn turns that same state into a themed scrollbar drawn over
 * the whole box.
 */
package app.ui7

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.unit.dp
import app.scrollbar.ScrollbarState
import app.scrollbar.adapter.ScrollStateAdapter
import app.scrollbar.color.ThumbColors
import app.scrollbar.config.ScrollbarConfig
import app.scrollbar.metrics.ScrollMetrics
import app.scrollbar.size.ThumbSize
import app.scrollbar.thumb.ThumbStyle
import app.scrollbar.ui.Scrollbar
import app.scrollbar.visibility.ScrollbarVisibility
import app.theme3.ColorPalette
import app.ui.fade.fadingEdgeDrawer

@Composable fun ContentSection(
    modifier: Modifier = Modifier,
    progressState: ScrollState = rememberScrollState(),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    Box {
        // The remember call is keyed on the scroll state, so the drawer is rebuilt only when a
        // different state is passed in.
        val drawEdges = remember(progressState) { fadingEdgeDrawer(progressState) }
        // drawWithContent sits before verticalScroll, so it wraps the scroll viewport and the
        // fading edges stay at the visible edges instead of moving with the content.
        Column(
            modifier = modifier.drawWithContent(drawEdges).verticalScroll(progressState, enabled = true),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
        ) {
            content()
        }
        // The scrollbar overlay is only shown when the content overflows.
        if (progressState.canScrollForward || progressState.canScrollBackward) {
            // matchParentSize fits the overlay to the Box, which only the Column measures, so the
            // scrollbar covers the content without changing its size.
            ChipColumn(Modifier.matchParentSize(), progressState)
        }
    }
}

@Composable fun ChipColumn(
    modifier: Modifier,
    progressState: ScrollState,
) {
    val padding = PaddingValues(0.dp)
    val thumb = ThumbStyle(ThumbSize())
    // Both thumb colors use the same scrollbar palette color.
    val colors = ThumbColors(backgroundColor, backgroundColor)
    val config = ScrollbarConfig(padding, thumb, colors, ScrollbarVisibility())
    val adapter = ScrollStateAdapter(ScrollMetrics(), progressState)
    // The scrollbar state is kept across recompositions and is recreated only when the config or
    // the adapter no longer equals the previous key.
    val scrollbarState = remember(config, adapter) { ScrollbarState(config, adapter) }
    Scrollbar(scrollbarState, modifier)
}

val backgroundColor = ColorPalette.Scrollbar
