/*
 * Chooses one of three pager composables by an integer kind, passing every other argument in the
 * same order. State and alignment come in as Any and are cast to the type the chosen pager needs.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.carousel.CarouselState
import app.ui.components.LoopVerticalPager
import app.ui.widgets.CarouselHorizontalPager
import app.ui.widgets.CarouselVerticalPager

/**
 * A state or alignment of the wrong type for the given kind fails at runtime with a
 * ClassCastException.
 */
@Composable
fun ScreenLambda(
    kind: Int,
    modifier: Modifier,
    state: Any,
    enabled: Boolean,
    threshold: Float,
    contentPadding: PaddingValues,
    alignment: Any,
    key: ((Int) -> Any)?,
    selected: Boolean,
    checked: Boolean,
    color: Long,
    callback: @Composable LoopPagerScope.(Int) -> Unit,
) {
    // Kind 0 needs a LoopPagerState and a horizontal alignment, and kind 1 needs a CarouselState
    // and a vertical alignment. Any other value needs a CarouselState and a horizontal alignment.
    when (kind) {
        0 -> LoopVerticalPager(
            modifier,
            state as LoopPagerState,
            enabled,
            threshold,
            contentPadding,
            alignment as Alignment.Horizontal,
            key,
            selected,
            checked,
            color,
            callback,
        )
        1 -> CarouselHorizontalPager(
            modifier,
            state as CarouselState,
            enabled,
            threshold,
            contentPadding,
            alignment as Alignment.Vertical,
            key,
            selected,
            checked,
            color,
            callback,
        )
        else -> CarouselVerticalPager(
            modifier,
            state as CarouselState,
            enabled,
            threshold,
            contentPadding,
            alignment as Alignment.Horizontal,
            key,
            selected,
            checked,
            color,
            callback,
        )
    }
}
