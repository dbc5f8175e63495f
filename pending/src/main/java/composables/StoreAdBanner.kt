/*
 * Composable wrapper that stores the store header's arguments at construction and draws the header
 * with them on invoke, including the caller's modifier. The Long width and height values are
 * forwarded exactly as given.
 */
package composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import header.HeaderComposables

class StoreAdBanner(
    private val modifier: Modifier,
    private val width: Long,
    private val height: Long,
    private val classifier: Boolean,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        HeaderComposables.StoreHeader(
            modifier = modifier,
            width = width,
            height = height,
            classifier = classifier,
            onClick = onClick,
        )
    }
}
