/*
 * Renders the scrollable list inside the weighted column. It skips when nothing changed. Otherwise
 * it emits a LazyColumn with weight 1 that is driven by the given LazyListState. Its content
 * builder is an OfferwallListBuilder made from the items, the content state and the nine
 * callbacks, passed through in the order received.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package offerwall.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import model.ContentState

class WeightedContentLambda(
    val scope: LazyListState,
    val changed: Int,
    val items: List<Any>,
    val content: ContentState,
    val onIconClick: (Any) -> Unit,
    val onLabelClick: (Any) -> Unit,
    val onSwipe: (Any) -> Unit,
    val onLongPress: (Any) -> Unit,
    val onDoubleTap: (Any) -> Unit,
    val onDrag: (Any) -> Unit,
    val onDismiss: (Any) -> Unit,
    val onRefresh: (Any) -> Unit,
    val onSelect: (Any) -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The mask 0xb keeps bits 0, 1 and 3, and skipping happens only for exactly 2 while the
        // composer allows it. For example, p2 = 2 may skip, while p2 = 3 always recomposes.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // The weight comes from LayoutWeightElement, so the list fills the height left in its
            // parent column after unweighted siblings are measured.
            val listModifier = c_2.f(Modifier, 1.0f)
            // weight(1f) of the enclosing column
            require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
            // Change bits 28-30 of changed are moved to bits 4-6 and combined with 0x30000. For
            // example, changed = 0x10000000 shifts to 0x10, giving 0x30010.
            LazyColumn(
                listModifier.then(LayoutWeightElement(1.0f, true)),
                scope,
                null,
                false,
                null,
                s6.d_2.u,
                null,
                false,
                OfferwallListBuilder(
                    items,
                    content,
                    onIconClick,
                    onLabelClick,
                    onSwipe,
                    onLongPress,
                    onDoubleTap,
                    onDrag,
                    onDismiss,
                    onRefresh,
                    onSelect
                ),
                p1,
                (changed shr 24) and 0x70 or 0x30000,
                220
            )
        }
    }
}
