/*
 * Adapts a two-argument composable lambda to an indexed composable chosen by kind: 0 renders
 * SectionComposables.IndexedListSection, and any other value renders GridComposables.IndexedGrid.
 * Both receive the same items, selected index and two-argument change callback.
 */
package app.quiz.post

import grids.GridComposables
import kr.landebex.solroro.extension.ui.ComposeExtensions
import runtime.ComposeContext
import sections.SectionComposables
import ui.UiModifier

class DelegatingContent(
    val modifier: UiModifier,
    val items: List<*>,
    val selectedIndex: Int,
    val onItemChange: Function2<*, *, *>,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : (Any?, Any?) -> Unit {

    fun content(composer: ComposeContext, changedFlags: Int) {
        when (kind) {
            0 -> SectionComposables.IndexedListSection(
                modifier, items, selectedIndex, onItemChange, composer,
                ComposeExtensions.changedFlags(changed or 1), defaults,
            )
            else -> GridComposables.IndexedGrid(
                modifier, items, selectedIndex, onItemChange, composer,
                ComposeExtensions.changedFlags(changed or 1), defaults,
            )
        }
    }

    /**
     * Expects a ComposeContext and a Number. Any other argument types fail with ClassCastException
     * before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> content(p1 as ComposeContext, (p2 as Number).toInt())
            else -> content(p1 as ComposeContext, (p2 as Number).toInt())
        }
    }
}
