/*
 * Calls g on the given j_2, passing q_2.e and Unit.
 */
package semantics

import w2.j_2
import w2.q_2

object UnitReturningLambda : Function1<j_2, Unit> {
    override fun invoke(contextInfoList: j_2) {
        contextInfoList.g(
            q_2.e,
            Unit
        )
    }
}
