/*
 * Renders paged items in a lazy column whose items come from a PagedItemsLambda built with the
 * holder and content. Variant 0 checks the item count first and, when it is zero, passes a painter
 * and a string resource to a helper instead. Both variants skip when the mask shows nothing
 * changed and the composer is skipping.
 */
package app.action

import compose.ComposeFunctions
import kotlin.jvm.internal.Lambda
import lists.ListComponents
import paging.PagedItems
import paging.PagedItemsLambda
import resources.ResourceComposables
import runtime.UiComposer
import runtime.UiComposerImpl
import ui.ModifierRoot

/**
 * The holder is read for its item count and handed, together with content, to the list item
 * builder.
 */
class ScreenContentLambda(
    @JvmField val holder: PagedItems,
    @JvmField val content: Function1<Any?, Unit>,
    @JvmField val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Casts the composer and change mask. Wrong argument types fail the cast, and Unit is always
     * returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        renderContent(p1 as UiComposer, (p2 as Number).toInt())
        return unit
    }

    fun renderContent(composer: UiComposer, changed: Int) {
        val empty = ModifierRoot.empty
        when (variant) {
            // Worked example: changed 2 masked with 11 gives 2, so a skipping composer jumps to
            // the group end. Changed 3 masks to 3 and always renders.
            0 -> {
                // Skips when nothing changed and the composer allows skipping.
                if ((changed and 11) != 2 || !(composer as UiComposerImpl).isSkipping()) {
                    if (holder.itemCount() == 0) {
                        val composerImpl = composer as UiComposerImpl
                        // The two branches open groups with different keys, so moving between
                        // empty and non-empty replaces one group with the other instead of reusing
                        // it.
                        composerImpl.startGroup(190065966)
                        kotlin.jvm.internal.k_2.f(
                            null,
                            ResourceComposables.painterFor(2131231492, composerImpl),
                            ComposeFunctions.stringFor(2132017591, composerImpl),
                            null,
                            composerImpl,
                            64,
                            9
                        )
                        composerImpl.endGroup(false)
                    } else {
                        val composerImpl = composer as UiComposerImpl
                        composerImpl.startGroup(190066203)
                        // This branch builds items with PagedItemsLambda variant 3, while the
                        // other variant uses 4.
                        ListComponents.lazyColumn(
                            androidx.compose.foundation.layout.c_2.e(empty),
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            false,
                            PagedItemsLambda(holder, content, 3),
                            composerImpl,
                            6,
                            254
                        )
                        composerImpl.endGroup(false)
                    }
                } else {
                    (composer as UiComposerImpl).skipToGroupEnd()
                }
            }

            else -> {
                // Same skip check as variant 0, but with no item-count test the column is built
                // even when the holder is empty.
                if ((changed and 11) != 2 || !(composer as UiComposerImpl).isSkipping()) {
                    ListComponents.lazyColumn(
                        androidx.compose.foundation.layout.c_2.e(empty),
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        PagedItemsLambda(holder, content, 4),
                        composer,
                        6,
                        254
                    )
                } else {
                    (composer as UiComposerImpl).skipToGroupEnd()
                }
            }
        }
    }
}
