/*
 * Adapts a two-argument composable call into one of two list components. It forwards the captured
 * modifier, paged items, click handler and content together with adjusted change flags.
 */
package app.action

import components.CommonComponents
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.ComposeRuntime
import lists.ListComponents
import paging.PagedItems
import runtime.UiComposer
import ui.UiModifier

class ActionLambda(
    @JvmField val modifier: UiModifier,
    @JvmField val state: PagedItems,
    @JvmField val onClick: Function0<Unit>,
    @JvmField val content: Function1<Any?, Unit>,
    @JvmField val flags: Int,
    @JvmField val changed: Int,
    @JvmField val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Casts the composer and the change mask out of the untyped arguments. Other argument types
     * fail the cast, and Unit is always returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        renderAction(p1 as UiComposer, (p2 as Number).toInt())
        return unit
    }

    fun renderAction(composer: UiComposer, parentChanged: Int) {
        // Bit 0 is always set before the flags are converted, so flags 6 becomes 7 and 7 stays 7.
        val updatedFlags = flags or 1
        // Variant 0 renders the items screen, and every other variant falls through to the list
        // content.
        when (variant) {
            0 -> CommonComponents.itemsScreen(
                modifier,
                state,
                onClick,
                content,
                composer,
                ComposeRuntime.changedFlags(updatedFlags),
                changed
            )

            else -> ListComponents.listContent(
                modifier,
                state,
                onClick,
                content,
                composer,
                ComposeRuntime.changedFlags(updatedFlags),
                changed
            )
        }
    }
}
