/*
 * Holds every argument of one EventPassContent call and replays that call when invoked with a
 * Composer, which lets the call be re-run on its own. The Int passed to invoke is ignored. The
 * three stored change masks are re-normalized through updateChangedFlags, and defaultFlags is
 * passed on untouched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package offerwall.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import model.ContentState
import screen.EventPassContent

/**
 * The constructor parameters mirror EventPassContent's parameters one for one and in the same
 * order. Any change to that signature must be matched both here and in the call below.
 */
class ContentForwardLambda(
    val label: String,
    val leadingSlot: () -> Unit,
    val trailingSlot: () -> Unit,
    val content: ContentState,
    val onFirstClick: (Any) -> Unit,
    val onSecondClick: (Any) -> Unit,
    val onThirdClick: (Any) -> Unit,
    val onFourthClick: (Any) -> Unit,
    val items: List<Any>,
    val scope: LazyListState,
    val onPrimary: (Any) -> Unit,
    val onSecondary: (Any) -> Unit,
    val onTertiary: (Any) -> Unit,
    val onQuaternary: (Any) -> Unit,
    val onQuinary: (Any) -> Unit,
    val description: String,
    val colors: (Any) -> Unit,
    val enabled: Boolean,
    val leadingAction: () -> Unit,
    val trailingAction: () -> Unit,
    val selected: Boolean,
    val hint: String,
    val inputState: y0.k_2,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The composer comes from the caller, and the stored values are used as-is. So a replay sees
     * exactly the arguments captured when this object was built.
     */
    override fun invoke(p1: Composer, p2: Int) {
        EventPassContent(
            label,
            leadingSlot,
            trailingSlot,
            content,
            onFirstClick,
            onSecondClick,
            onThirdClick,
            onFourthClick,
            items,
            scope,
            onPrimary,
            onSecondary,
            onTertiary,
            onQuaternary,
            onQuinary,
            description,
            colors,
            enabled,
            leadingAction,
            trailingAction,
            selected,
            hint,
            inputState,
            p1,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            updateChangedFlags(changed2),
            defaultFlags
        )
    }
}
