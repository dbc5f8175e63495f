/*
 * Wraps a platform KeyEvent so that its equality, hash code and text all follow the wrapped event.
 */
package app.event.ui

import android.view.KeyEvent

class KeyEventWrapper(
    val keyEvent: KeyEvent,
) {
    override fun equals(other: Any?): Boolean = other is KeyEventWrapper && keyEvent == other.keyEvent

    override fun hashCode(): Int = keyEvent.hashCode()

    override fun toString(): String = "KeyEvent(nativeKeyEvent=$keyEvent)"
}
