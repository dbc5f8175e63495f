/*
 * Passes a News item to action only while ScreenComponents.isResumed(condition) returns true,
 * otherwise the call is dropped. Both mode branches run the same check, so mode does not change
 * the result.
 */
package app.ui.screens3

import app.community.navigation.OneArgNavAction
import app.model3.News
import ralveno.log.nav.ScreenComponents
import z5.i_2

class ConditionalInvoker(
    val condition: i_2,
    val action: OneArgNavAction,
    val mode: Int
) : Function1<News, Unit> {
    override fun invoke(p1: News) {
        when (mode) {
            0 -> {
                if (ScreenComponents.isResumed(condition)) {
                    action.invoke(p1)
                }
            }
            else -> {
                if (ScreenComponents.isResumed(condition)) {
                    action.invoke(p1)
                }
            }
        }
    }
}
