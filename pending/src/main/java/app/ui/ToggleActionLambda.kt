/*
 * Zero-argument editor action chosen by mode: 0 pastes, 1 cuts, 2 copies with true passed, and any
 * other value selects all; invoke returns the result of runAction, which is true on every path.
 */
package app.ui

import collectors.EditorState
import kotlin.jvm.internal.Lambda

class ToggleActionLambda(
    val editor: EditorState,
    val mode: Int,
) : Lambda<Any?>(0), () -> Any? {

    override operator fun invoke(): Any = runAction()

    fun runAction(): Boolean {
        val h = this.editor
        return when (this.mode) {
            0 -> {
                h.paste()
                true
            }

            1 -> {
                h.cut()
                true
            }

            2 -> {
                h.copy(true)
                true
            }

            else -> {
                h.selectAll()
                true
            }
        }
    }
}
