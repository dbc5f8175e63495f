/*
 * Wraps one of three composable calls as a two-argument function of a composer and a changed mask;
 * kind is fixed at construction and picks the call, which the captured flag, action and two ints
 * feed.
 */
package app.theme.defaults

import bh.b0_2
import app.ui.d1_2
import app.ui.compose4.l_2
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.updateChangedFlags

class ComposeLambda : Lambda<Any?>, (Any?, Any?) -> Any? {
    val kind: Int
    val flag: Boolean
    val action: Any?
    val first: Int
    val second: Int

    /**
     * Used for kinds 0 and 1, where action is a Function0.
     */
    constructor(flag: Boolean, action: Function0<*>, first: Int, second: Int, kind: Int) : super(2) {
        this.kind = kind
        this.flag = flag
        this.action = action
        this.first = first
        this.second = second
    }

    /**
     * Always kind 2; the text is stored in action and cast back to String by render.
     */
    constructor(first: Int, second: Int, flag: Boolean, text: String) : super(2) {
        this.kind = 2
        this.action = text
        this.flag = flag
        this.first = first
        this.second = second
    }

    // Re-runs the stored composable call; the stored keys are used, not the passed flags.
    fun render(composer: k0.j_2, changed: Int) {
        val flag = flag
        val action = action
        val outerKey = first
        val innerKey = second

        when (kind) {
            0 -> {
                // Setting the low bit turns an even key into the next odd number, for example 6
                // into 7; kind 0 passes the inner key unchanged.
                val key1 = outerKey or 1
                val key2 = innerKey
                b0_2.a(key1, key2, composer, action as Function0<*>, flag)
            }
            1 -> {
                val key2 = updateChangedFlags(innerKey or 1)
                l_2.h(outerKey, key2, composer, action as Function0<*>, flag)
            }
            else -> {
                // In kind 2 the adjusted outer key goes fourth and the raw inner key goes fifth.
                val key2 = updateChangedFlags(outerKey or 1)
                d1_2.o(action as String, flag, composer, key2, innerKey)
            }
        }
    }

    /**
     * All three kinds call render, and the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val result = Unit
        when (kind) {
            0 -> {
                render(p1 as k0.j_2, (p2 as Number).toInt())
                return result
            }
            1 -> {
                render(p1 as k0.j_2, (p2 as Number).toInt())
                return result
            }
            else -> {
                render(p1 as k0.j_2, (p2 as Number).toInt())
                return result
            }
        }
    }
}
