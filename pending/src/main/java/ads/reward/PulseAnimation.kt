/*
 * Runs a two-step suspend block on value: one b0.e_2.c call toward a target made from 1.0f with
 * spec (400, 0), then a second toward 0.0f with spec (400, 800).
 */
package ads.reward

class PulseAnimation(@JvmField val value: b0.e_2, completion: rn.c_2?) : tn.i_2(2, completion), co.o_2 {

    @JvmField
    var label: Int = 0

    override fun create(o: Any?, completion: rn.c_2): rn.c_2 = PulseAnimation(value, completion)

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as oo.d0_2, o1 as rn.c_2) as PulseAnimation).invokeSuspend(mn.b0_2.a)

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

            // After a resume from the first call, execution falls out of the when and starts the
            // second call.
            1 -> i50.b_2.o(o)

            2 -> {
                i50.b_2.o(o)
                return mn.b0_2.a
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Fade back out after a delay
        val target = 0.0f
        val spec = b0.f_2.r(400, 800, null, 4)
        // Label 2 makes the next resume return at once instead of repeating either call.
        label = 2
        if (b0.e_2.c(value, target, spec, null, this, 12) == suspended) {
            return suspended
        }
        return mn.b0_2.a
    }
}
