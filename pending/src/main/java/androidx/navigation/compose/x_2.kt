/*
 * Stateless lambda that ignores its scope argument and returns u0_2.d built from a_2.a2(700, 0,
 * null, 6) and 2.
 */
package androidx.navigation.compose

import kotlin.jvm.internal.Lambda
import nu.a_2
import app.compose.s_2
import app.compose.u0_2

class x_2 : Lambda<Any?>(1), Function1<s_2, Any?> {
    override fun invoke(scope: s_2): Any? {
        return u0_2.d(
            a_2.a2(700, 0, null, 6),
            2,
        )
    }

    companion object {
        /**
         * The lambda keeps no state, so this one shared instance serves every caller.
         */
        @JvmField
        val g = x_2()
    }
}
