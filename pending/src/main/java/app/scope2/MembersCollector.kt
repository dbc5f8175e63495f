/*
 * Function that casts its argument to m_2 and returns f() cast to Collection, throwing
 * ClassCastException for any other result.
 */
package app.scope2

import si.m_2

class MembersCollector : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return (it as m_2).f() as Collection<*>
    }
}
