/*
 * Captures the arguments of one of four component calls so invoke can replay them with a fresh
 * ComposeContext. Each public constructor fixes kind and stores its values in owner, flag, source,
 * extra, cb, text and block. What a slot holds depends on kind: text is a label for kinds 0 and 3
 * but a callback for kinds 1 and 2. render casts the slots back per kind, so a constructor and its
 * branch must change together.
 */
package app.compose

import common.CommonComponents
import content.ContentItem
import data.ItemGroup
import feature.FeatureComponents
import form.FormField
import form.FormOptions
import form.FormState
import kr.landebex.solroro.extension.ui.UiExtensionsKt
import layout.LayoutScope
import runtime.ComposeContext
import screens.ScreenComponents
import ui.ViewModifier
import visibility.VisibilityAnimations

// Restart callback that calls one of several composables again with the arguments it captured.
class OverlayComposable private constructor(
    val kind: Int,
    val owner: Any?,
    val flag: Boolean,
    val source: ViewModifier,
    val extra: Any?,
    val cb: Any?,
    val text: Any?,
    val block: Function<*>,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (ComposeContext, Int) -> Unit {
    /**
     * Kind 0: the scope in owner becomes scopedAnimatedVisibility's first argument.
     */
    constructor(
        scope: LayoutScope,
        flag: Boolean,
        modifier: ViewModifier,
        enter: EnterAnimation,
        exit: ExitAnimation,
        label: String,
        content: (Any, Any, Any) -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(0, scope, flag, modifier, enter, exit, label, content, changedFlags, defaultFlags)

    /**
     * Kind 1 keeps onFirst in text and onSecond in block.
     */
    constructor(
        modifier: ViewModifier,
        state: FormState,
        field: FormField,
        options: FormOptions,
        flag: Boolean,
        onFirst: (Any) -> Unit,
        onSecond: (Any) -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(1, state, flag, modifier, field, options, onFirst, onSecond, changedFlags, defaultFlags)

    /**
     * Kind 3 reaches render's else branch.
     */
    constructor(
        modifier: ViewModifier,
        label: String,
        item: ContentItem,
        flag: Boolean,
        onFirst: () -> Unit,
        onSelect: (Any) -> Unit,
        onSecond: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(3, item, flag, modifier, onFirst, onSelect, label, onSecond, changedFlags, defaultFlags)

    /**
     * Kind 2 stores onFirst in cb and onSelect in text.
     */
    constructor(
        modifier: ViewModifier,
        list: List<*>,
        group: ItemGroup,
        flag: Boolean,
        onFirst: () -> Unit,
        onSelect: (Any) -> Unit,
        onSecond: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(2, list, flag, modifier, group, onFirst, onSelect, onSecond, changedFlags, defaultFlags)

    /**
     * source needs no cast; the other slots are cast per kind and fail here, not at construction,
     * if mistyped. changed is not read: changedFlags or 1 goes through updateChangedFlags, and
     * defaultFlags is passed as is.
     */
    fun render(p: ComposeContext, changed: Int) {
        // Any kind besides 0, 1 and 2 calls selectionRow.
        when (kind) {
            0 -> VisibilityAnimations.scopedAnimatedVisibility(owner as LayoutScope, flag, source, extra as EnterAnimation, cb as ExitAnimation, text as String, block as (Any, Any, Any) -> Unit, p, UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags)
            1 -> FeatureComponents.formSection(source, owner as FormState, extra as FormField, cb as FormOptions, flag, text as (Any) -> Unit, block as (Any) -> Unit, p, UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags)
            2 -> ScreenComponents.itemList(source, owner as List<*>, extra as ItemGroup, flag, cb as () -> Unit, text as (Any) -> Unit, block as () -> Unit, p, UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags)
            else -> CommonComponents.selectionRow(source, text as String, owner as ContentItem, flag, extra as () -> Unit, cb as (Any) -> Unit, block as () -> Unit, p, UiExtensionsKt.updateChangedFlags(changedFlags or 1), defaultFlags)
        }
    }

    /**
     * Forwards to render; p2 is ignored there.
     */
    override fun invoke(p1: ComposeContext, p2: Int) {
        render(p1, p2)
    }
}
