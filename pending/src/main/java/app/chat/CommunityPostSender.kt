/*
 * Runs DeepLinks.handleOrDefault for link as a CommunityPost deep link inside a coroutine. label
 * records whether the call is being started (0) or resumed (1).
 */
package app.chat

import android.app.Activity
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkType
import app.deeplink.DeepLinks

class CommunityPostSender(
    @JvmField val handler: DeepLinkHandler,
    @JvmField val activity: Activity,
    @JvmField val link: String,
    completion: rn.c_2<*>?
) : tn.i_2(2, completion), co.o_2<oo.d0_2, rn.c_2<*>, Any?> {
    @JvmField
    var label: Int = 0

    /**
     * value is ignored, and each call gets a fresh instance with label 0.
     */
    override fun create(value: Any?, completion: rn.c_2<*>): rn.c_2<Unit> {
        return CommunityPostSender(handler, activity, link, completion)
    }

    override fun invoke(p1: oo.d0_2, p2: rn.c_2<*>): Any? {
        return (create(p1, p2) as CommunityPostSender).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = sn.a_2.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            i50.b_2.o(result)
        } else {
            i50.b_2.o(result)
            val type = DeepLinkType.CommunityPost
            // label is set before the call, so a resume after suspension takes the label-1 branch
            // and just returns Unit.
            label = 1
            if (DeepLinks.handleOrDefault(handler, activity, link, null, type, this, 4) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
