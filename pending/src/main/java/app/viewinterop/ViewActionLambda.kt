/*
 * Single-argument callbacks chosen by kind: kind 0 posts an i_2's q to that i_2's handler, and
 * every other kind does nothing.
 */
package app.viewinterop

import app.viewinterop.i_2

class ViewActionLambda(val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val info = o as i_2
                // q becomes the Runnable's body, so it runs later on the handler's thread instead
                // of during this call.
                val runnable = Runnable(info.q)
                info.handler.post(runnable)
            }

            1 -> {
            }

            2 -> {
            }

            else -> {
            }
        }
    }

    companion object {
        val POST_TO_HANDLER = ViewActionLambda(0)
        val NO_OP_WINDOW = ViewActionLambda(1)
        val NO_OP_ACTIONS = ViewActionLambda(2)
        val NO_OP_VIEW = ViewActionLambda(3)
    }
}
