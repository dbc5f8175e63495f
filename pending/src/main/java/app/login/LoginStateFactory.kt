/*
 * Returns a value chosen by kind: Unit for kinds 0 to 3 and 6 to 7, a new Compose state holding
 * false for 4 and 5, and DialogComposables.initialState(0) for any other kind. The companion keeps
 * one shared instance for each kind from 0 to 8.
 */
package app.login

import androidx.compose.runtime.mutableStateOf
import app.weekly.DialogComposables

/** Shared no-argument lambdas, selected by [kind]. */
class LoginStateFactory(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0, 1, 2, 3 -> Unit
        // Each call builds a new state object, so two calls never return the same state.
        4 -> with(mutableStateOf(false)) { this }
        5 -> with(mutableStateOf(false)) { this }
        6, 7 -> Unit
        else -> DialogComposables.initialState(0)
    }

    companion object {
        val FACTORY_0 = LoginStateFactory(0)
        val FACTORY_1 = LoginStateFactory(1)
        val FACTORY_2 = LoginStateFactory(2)
        val FACTORY_3 = LoginStateFactory(3)
        val FACTORY_4 = LoginStateFactory(4)
        val FACTORY_5 = LoginStateFactory(5)
        val FACTORY_6 = LoginStateFactory(6)
        val FACTORY_7 = LoginStateFactory(7)
        val FACTORY_8 = LoginStateFactory(8)
    }
}
