/*
 * Returns a lazy-list item lambda that picks a modifier from isHeaderVisible and passes it to
 * rewardSection with the timing, color and shape arguments. A visible header gets a background in
 * the default shape plus the current header insets as padding. forceDismiss is set only when the
 * header is hidden and position compares above NameListContinuation(15, null).
 */
package app.catalog

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.modifier.Modifier2

internal fun StickyHeaderContent(
    stickyHeaderEnabled: Boolean,
    presentationDelayMillis: Long,
    displayDurationMillis: Long,
    colors: PopupColors,
    shape: Shape,
    position: Position,
    onDismiss: (Boolean) -> Unit,
    isHeaderVisible: State<Boolean>
): @Composable LazyItemScope.(Int) -> Unit = {
    val modifier = Modifier2
        .run {
            // Reading the State value during composition makes this item recompose when visibility
            // flips.
            if (isHeaderVisible.value) {
                background(ColorPalette.headerBackground, ColorFactory.defaultShape)
                    .padding(WindowInsetsSource.current().headerInsets)
            } else {
                this
            }
        }
    val hide = !isHeaderVisible.value && position.compareOrder(NameListContinuation(15, null)) > 0

    rewardSection(
        modifier = modifier,
        enableFab = stickyHeaderEnabled,
        minimumDisplayDuration = presentationDelayMillis,
        visibilityDuration = displayDurationMillis,
        backgroundColor = colors,
        backgroundShape = shape,
        forceDismiss = hide,
        dismissButton = onDismiss
    )
}
