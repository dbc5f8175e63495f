/*
 * Adapts a two-argument composable lambda to a title bar chosen by kind: 0 renders
 * ScreenComposables.TitleSection, and any other value renders HeaderComposables.HeaderBar. Each
 * receives the same modifier, title text, and back and action callbacks.
 */
package app.quiz.post

import headers.HeaderComposables
import kr.landebex.solroro.extension.ui.ComposeExtensions
import runtime.ComposeContext
import screens.ScreenComposables
import ui.UiModifier

class TitleContent(
    val modifier: UiModifier,
    val changed: Int,
    val title: String?,
    val onBackClick: Function0<*>,
    val onActionClick: Function0<*>,
    val defaults: Int,
    val kind: Int,
) : (Any?, Any?) -> Unit {

    /**
     * Both branches pass the captured changed, with its lowest bit ORed in, through
     * ComposeExtensions.changedFlags, and pass the captured defaults unchanged.
     */
    fun content(composer: ComposeContext, changedFlags: Int) {
        when (kind) {
            0 -> ScreenComposables.TitleSection(
                modifier, title, onBackClick, onActionClick, composer,
                ComposeExtensions.changedFlags(changed or 1), defaults,
            )
            else -> HeaderComposables.HeaderBar(
                modifier, title, onBackClick, onActionClick, composer,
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
