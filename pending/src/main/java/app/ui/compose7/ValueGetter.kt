package app.ui.compose7

import androidx.compose.runtime.State

/** Reads the value of the wrapped state. */
class ValueGetter(private val receiver: k0.o0_2) {
    /**
     * Throws ClassCastException if the receiver is not a Compose State.
     */
    fun get(): Any? = (receiver as State<*>).value
}
