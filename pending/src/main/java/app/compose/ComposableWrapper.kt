/*
 * Packs the arguments of one of eight component calls into one function object that can be called
 * again with a ComposeContext. Each public constructor fixes kind and spreads its arguments over
 * first to fifth, flag, sixth and seventh, sometimes out of order. render then reads the slots
 * back with casts chosen by kind. A constructor's slot layout and its branch in render must change
 * together, or casts fail or arguments swap.
 */
package app.compose

import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.TopAppBarScrollBehavior
import buttons.ButtonComponents
import com.bumptech.glide.RequestManager
import common.CommonComponents
import interaction.InteractionSourceState
import kr.landebex.solroro.extension.ui.UiExtensionsKt
import layout.InsetsSpec
import lists.ListComponents
import model.ListSelection
import navigation.NavigationController
import runtime.ComposeContext
import screens.ScreenComponents
import ui.ViewModifier
import visibility.VisibilityAnimations

// Restart callback that calls one of several composables again with the arguments it captured.
class ComposableWrapper private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val flag: Boolean,
    val fifth: Any?,
    val sixth: Int,
    val seventh: Int,
) : (ComposeContext, Int) -> Unit {
    /**
     * Kind 7 has no branch of its own and reaches render's else branch. That branch reads
     * controller from second, onFirst from third, onSecond from fifth and text from fourth.
     */
    constructor(
        controller: NavigationController,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        modifier: ViewModifier,
        flag: Boolean,
        text: String,
        sixth: Int,
        seventh: Int,
    ) : this(7, modifier, controller, onFirst, text, flag, onSecond, sixth, seventh)

    constructor(
        list: List<*>,
        flag: Boolean,
        selection: ListSelection,
        onSelect: (Any) -> Unit,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        sixth: Int,
        seventh: Int,
    ) : this(6, list, selection, onSelect, onFirst, flag, onSecond, sixth, seventh)

    /**
     * Kind 1 stores onClick in second and modifier in first, and render swaps them back; enabled
     * is kept as flag.
     */
    constructor(
        onClick: () -> Unit,
        modifier: ViewModifier,
        enabled: Boolean,
        colors: IconButtonColors,
        interactionSource: InteractionSourceState,
        content: (Any, Any) -> Unit,
        sixth: Int,
        seventh: Int,
    ) : this(1, modifier, onClick, colors, interactionSource, enabled, content, sixth, seventh)

    /**
     * Kind 5 example: texts "a", "b", "c" are stored as fourth="a", third="b", fifth="c". render
     * reads fourth, third, fifth, so imageItem gets "a", "b", "c" again.
     */
    constructor(
        modifier: ViewModifier,
        requestManager: RequestManager,
        firstText: String,
        secondText: String,
        thirdText: String,
        flag: Boolean,
        sixth: Int,
        seventh: Int,
    ) : this(5, modifier, requestManager, secondText, firstText, flag, thirdText, sixth, seventh)

    /**
     * Only this constructor reaches kinds 2 and 3. Nothing checks the slots against kind, so a
     * mismatch shows only as a failed cast when render runs.
     */
    constructor(
        modifier: ViewModifier,
        second: Any?,
        third: Function<*>,
        fourth: Any?,
        flag: Boolean,
        fifth: Any?,
        sixth: Int,
        seventh: Int,
        kind: Int,
    ) : this(kind, modifier, second, third, fourth, flag, fifth, sixth, seventh)

    /**
     * Kind 4 stores firstText in fourth, so render passes fourth before second and third.
     */
    constructor(
        modifier: ViewModifier,
        firstText: String,
        secondText: String,
        thirdText: String,
        flag: Boolean,
        onClick: () -> Unit,
        sixth: Int,
        seventh: Int,
    ) : this(4, modifier, secondText, thirdText, firstText, flag, onClick, sixth, seventh)

    constructor(
        flag: Boolean,
        modifier: ViewModifier,
        enter: EnterAnimation,
        exit: ExitAnimation,
        label: String,
        content: (Any, Any, Any) -> Unit,
        sixth: Int,
        seventh: Int,
    ) : this(0, modifier, enter, exit, label, flag, content, sixth, seventh)

    /**
     * Passes p, then sixth or 1 through updateChangedFlags, then seventh unchanged; changed is not
     * read. Example: sixth 6 sends 7, and sixth 7 stays 7.
     */
    fun render(p: ComposeContext, changed: Int) {
        // Kinds 0 to 6 have branches; 7 and every other value reach navigationScreen.
        when (kind) {
            0 -> VisibilityAnimations.animatedVisibility(flag, first as ViewModifier, second as EnterAnimation, third as ExitAnimation, fourth as String, fifth as (Any, Any, Any) -> Unit, p, UiExtensionsKt.updateChangedFlags(sixth or 1), seventh)
            1 -> ButtonComponents.iconButton(second as () -> Unit, first as ViewModifier, flag, third as IconButtonColors, fourth as InteractionSourceState, fifth as (Any, Any) -> Unit, p, UiExtensionsKt.updateChangedFlags(sixth or 1), seventh)
            2 -> ScreenComponents.topBar(first as ViewModifier, second as TopAppBarScrollBehavior, third as () -> Unit, fourth as String, flag, fifth as (Any, Any, Any) -> Unit, p, UiExtensionsKt.updateChangedFlags(sixth or 1), seventh)
            3 -> CommonComponents.scaffold(first as ViewModifier, second as (Any, Any) -> Unit, third as (Any, Any) -> Unit, fourth as (Any, Any) -> Unit, flag, fifth as InsetsSpec, p, UiExtensionsKt.updateChangedFlags(sixth or 1), seventh)
            4 -> CommonComponents.messageItem(first as ViewModifier, fourth as String, second as String, third as String, flag, fifth as () -> Unit, p, UiExtensionsKt.updateChangedFlags(sixth or 1), seventh)
            5 -> ButtonComponents.imageItem(first as ViewModifier, second as RequestManager, fourth as String, third as String, fifth as String, flag, p, UiExtensionsKt.updateChangedFlags(sixth or 1), seventh)
            6 -> ListComponents.selectableList(first as List<*>, flag, second as ListSelection, third as (Any) -> Unit, fourth as () -> Unit, fifth as () -> Unit, p, UiExtensionsKt.updateChangedFlags(sixth or 1), seventh)
            else -> ListComponents.navigationScreen(second as NavigationController, third as () -> Unit, fifth as () -> Unit, first as ViewModifier, flag, fourth as String, p, UiExtensionsKt.updateChangedFlags(sixth or 1), seventh)
        }
    }

    /**
     * Forwards to render, so the p2 a caller supplies has no effect.
     */
    override fun invoke(p1: ComposeContext, p2: Int) {
        render(p1, p2)
    }
}
