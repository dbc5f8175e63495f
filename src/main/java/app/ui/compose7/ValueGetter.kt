package app.ui.compose7

import androidx.compose.runtime.State

/** Reads the value of the wrapped state. */
class ValueGetter(private val receiver: State<*>) {
    fun get(): Any? = (receiver as State<*>).value
}
