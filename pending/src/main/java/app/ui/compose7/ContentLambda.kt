/*
 * Stores the arguments of one of three composable calls in shared slots, so the call can be passed
 * around as a (Composer, Int) -> Unit and replayed on invoke. The six Any? slots, content and the
 * two Boolean flags mean different things depending on the constructor, and Content casts them
 * back according to mode. The dirty argument passed to invoke is never read.
 */
package app.ui.compose7

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.payment.ui.UiComposablesKt
import app.ui4.CommentUiKt
import app.compose.ComposeUtils

/** Composable call for a vertical list (mode 0), a horizontal list (mode 1) or a text dialog (other modes). */
class ContentLambda : (Composer, Int) -> Unit {
    val mode: Int
    /**
     * For the lists, first to sixth hold the modifier, state, padding, arrangement, alignment and
     * fling behavior, and content holds the item content. For the dialog, they hold the four texts
     * and two actions, and content holds the third action.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?
    val content: Function<*>
    /**
     * firstFlag is reverseLayout for the lists and the first dialog flag otherwise. secondFlag is
     * userScrollEnabled or the second dialog flag.
     */
    val firstFlag: Boolean
    val secondFlag: Boolean
    val changed: Int
    val defaults: Int

    constructor(
        firstText: String,
        secondText: String,
        thirdText: String,
        fourthText: String,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        firstFlag: Boolean,
        secondFlag: Boolean,
        changed: Int,
        defaults: Int
    ) {
        // Fixed to 2 so Content takes the dialog branch, which reads the slots back in this same
        // order.
        mode = 2
        first = firstText
        second = secondText
        third = thirdText
        fourth = fourthText
        fifth = firstAction
        sixth = secondAction
        content = thirdAction
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        modifier: Modifier,
        state: LazyScrollState,
        contentPadding: PaddingValues,
        reverseLayout: Boolean,
        arrangement: Any?,
        alignment: Any?,
        flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean,
        content: Function1<*, *>,
        changed: Int,
        defaults: Int,
        mode: Int
    ) {
        // Modes 0 and 1 are the only branches that cast these slots to list types.
        this.mode = mode
        first = modifier
        second = state
        third = contentPadding
        firstFlag = reverseLayout
        // arrangement and alignment stay untyped because mode 0 casts them to the vertical pair
        // and mode 1 to the horizontal pair.
        fourth = arrangement
        fifth = alignment
        sixth = flingBehavior
        secondFlag = userScrollEnabled
        this.content = content
        this.changed = changed
        this.defaults = defaults
    }

    fun Content(composer: Composer, dirty: Int) {
        when (mode) {
            // Each branch, including the dialog, passes changed with its low bit set through
            // updateChangedFlags and passes defaults unchanged.
            0 -> UiComposablesKt.verticalList(
                first as Modifier,
                second as LazyScrollState,
                third as PaddingValues,
                firstFlag,
                fourth as Arrangement.Vertical,
                fifth as Alignment.Horizontal,
                sixth as FlingBehavior,
                secondFlag,
                content as Function1<*, *>,
                composer,
                ComposeUtils.updateChangedFlags(changed or 1),
                defaults
            )
            1 -> UiComposablesKt.horizontalList(
                first as Modifier,
                second as LazyScrollState,
                third as PaddingValues,
                firstFlag,
                fourth as Arrangement.Horizontal,
                fifth as Alignment.Vertical,
                sixth as FlingBehavior,
                secondFlag,
                content as Function1<*, *>,
                composer,
                ComposeUtils.updateChangedFlags(changed or 1),
                defaults
            )
            else -> CommentUiKt.actionDialog(
                first as String,
                second as String,
                third as String,
                fourth as String,
                fifth as Function0<*>,
                sixth as Function0<*>,
                content as Function0<*>,
                firstFlag,
                secondFlag,
                composer,
                ComposeUtils.updateChangedFlags(changed or 1),
                defaults
            )
        }
    }

    override fun invoke(composer: Composer, dirty: Int) {
        Content(composer, dirty)
    }
}
