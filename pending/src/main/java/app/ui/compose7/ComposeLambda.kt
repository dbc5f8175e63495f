/*
 * Bundles every argument of CommentUiKt.scrollableList into one object, so the call can be passed
 * around as a (Composer, Int) -> Unit function and replayed later. isVertical selects the axis.
 * The vertical and horizontal arrangement and alignment are all stored, and scrollableList decides
 * which pair applies. The constructor only stores values, and all work happens when the object is
 * invoked.
 */
package app.ui.compose7

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui4.CommentUiKt
import app.compose.ComposeUtils

class ComposeLambda(
    val modifier: Modifier,
    val scrollState: LazyScrollState,
    val contentPadding: PaddingValues,
    val isVertical: Boolean,
    val reverseLayout: Boolean,
    val flingBehavior: FlingBehavior,
    val scrollEnabled: Boolean,
    val itemCount: Int,
    val horizontalAlignment: Alignment.Horizontal,
    val verticalArrangement: Arrangement.Vertical,
    val verticalAlignment: Alignment.Vertical,
    val horizontalArrangement: Arrangement.Horizontal,
    val content: Function1<*, *>,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * The dirty argument is ignored. changed is passed with its lowest bit set, changed1 without
     * it, and defaults unchanged, each through the matching ComposeUtils call.
     */
    override operator fun invoke(composer: Composer, dirty: Int) {
        CommentUiKt.scrollableList(
            modifier,
            scrollState,
            contentPadding,
            isVertical,
            reverseLayout,
            flingBehavior,
            scrollEnabled,
            itemCount,
            horizontalAlignment,
            verticalArrangement,
            verticalAlignment,
            horizontalArrangement,
            content,
            composer,
            ComposeUtils.updateChangedFlags(changed or 1),
            ComposeUtils.updateChangedFlags(changed1),
            defaults
        )
    }
}
