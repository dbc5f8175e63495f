/*
 * Runs a two-step suspend body. invoke makes a fresh instance through create, stores its first
 * argument in item and starts invokeSuspend. At label 0, item is cast to k1.z_2 and passed to
 * bh.b0_2.n with authController and this instance. If that call returns COROUTINE_SUSPENDED, the
 * later resume enters at label 1 and finishes with ig.z_2.a.
 */
package app.ui

class FlowCollectCoroutine(
    val authController: FlowSource?,
    completion: mg.d_2?,
) : og.h_2(2, completion), ug.n_2 {

    var label = 0
    var item: Any? = null

    override fun create(value: Any?, completion: mg.d_2?): mg.d_2 {
        val coroutine = FlowCollectCoroutine(authController, completion)
        coroutine.item = value
        return coroutine
    }

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return (create(arg1, arg2 as mg.d_2?) as FlowCollectCoroutine).invokeSuspend(ig.z_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = ng.a_2.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            eu.a_2.r1(result)
        } else {
            eu.a_2.r1(result)
            val scope = item as k1.z_2?
            this.label = 1
            if (bh.b0_2.n(scope, authController, this) === suspended) {
                return suspended
            }
        }
        return ig.z_2.a
    }
}
