/*
 * Runs a suspend block that calls b0.e_2.c on value toward a target made from 1.0f with a spec
 * built from 400, 0 and 6, returning COROUTINE_SUSPENDED when that call does.
 */
package ads.reward

class FadeInAnimation(@JvmField val value: b0.e_2, completion: rn.c_2?) : tn.i_2(2, completion), co.o_2 {

    @JvmField
    var label: Int = 0

    override fun create(o: Any?, completion: rn.c_2): rn.c_2 = FadeInAnimation(value, completion)

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as oo.d0_2, o1 as rn.c_2) as FadeInAnimation).invokeSuspend(mn.b0_2.a)

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = sn.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                val target = ut.b_2.t(o, 1.0f)
                val spec = b0.f_2.r(400, 0, null, 6)
                label = 1
                if (b0.e_2.c(value, target, spec, null, this, 12) == suspended) {
                    return suspended
                }
            }

            // Reached on resume after suspension; the resume value goes to i50.b_2.o before the
            // block returns mn.b0_2.a.
            1 -> i50.b_2.o(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return mn.b0_2.a
    }
}
