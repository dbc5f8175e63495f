/*
 * Adapts a two-argument composable lambda to one of two list composables chosen by kind: 0 renders
 * CommonComposables.ListSection, and any other value renders ListComposables.EditableList. Both
 * receive the same captured modifier, items and two item callbacks.
 */
package app.quiz.post

import common.CommonComposables
import kr.landebex.solroro.extension.ui.ComposeExtensions
import lists.ListComposables
import runtime.ComposeContext
import ui.UiModifier

class ContentWrapper(
    val modifier: UiModifier,
    val items: List<*>,
    val onItemAction: Function1<*, *>,
    val onItemSecondaryAction: Function1<*, *>,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : (Any?, Any?) -> Unit {

    /**
     * Both branches pass the captured changed value, with its lowest bit ORed in, through
     * ComposeExtensions.changedFlags, together with the captured defaults.
     */
    fun content(composer: ComposeContext, changedFlags: Int) {
        when (kind) {
            0 -> CommonComposables.ListSection(
                modifier, items, onItemAction, onItemSecondaryAction, composer,
                ComposeExtensions.changedFlags(changed or 1), defaults,
            )
            else -> ListComposables.EditableList(
                modifier, items, onItemAction, onItemSecondaryAction, composer,
                ComposeExtensions.changedFlags(changed or 1), defaults,
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> content(p1 as ComposeContext, (p2 as Number).toInt())
            else -> content(p1 as ComposeContext, (p2 as Number).toInt())
        }
    }
}
