/*
 * Forwards platform key events, wrapped in KeyEventWrapper, to two optional handlers; a null
 * handler counts the event as unhandled (false).
 */
package app.event.ui

import android.view.KeyEvent
import app.modifier.ModifierNodeBase

internal class KeyEventNode : ModifierNodeBase(), KeyInputNode {
    var onPreviewKeyEvent: ((KeyEventWrapper) -> Boolean)? = null
    var onKeyEvent: ((KeyEventWrapper) -> Boolean)? = null

    override fun onKeyEvent(event: KeyEvent): Boolean = onKeyEvent?.invoke(KeyEventWrapper(event)) ?: false

    override fun onPreviewKeyEvent(event: KeyEvent): Boolean = onPreviewKeyEvent?.invoke(KeyEventWrapper(event)) ?: false
}
