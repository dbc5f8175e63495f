/*
 * Wraps a no-argument function, cast to m_2 when constructed.
 */
package app.holder

import kotlin.jvm.internal.m_2

class FunctionHolder(function: () -> Unit) {
    val function: m_2 = function as m_2
}
