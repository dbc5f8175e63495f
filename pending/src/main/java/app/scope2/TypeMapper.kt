/*
 * Function that casts its argument to zh.m_2 and then qh.z_2 and returns j0_2.s0 of it; either
 * cast failing throws ClassCastException.
 */
package app.scope2

import app.obritec.ui2.j0_2

class TypeMapper : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return j0_2.s0((it as zh.m_2) as qh.z_2)
    }
}
