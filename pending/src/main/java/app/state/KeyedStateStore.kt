/*
 * Looks keys up in a map held in a volatile field, cast on every read.
 */
package app.state

import lf.b_2
import app.ui5.w_2

internal class KeyedStateStore {
    @Volatile
    private var current: Any = w_2.a

    operator fun get(key: b_2): Any? =
        (current as Map<*, *>)[key]
}
