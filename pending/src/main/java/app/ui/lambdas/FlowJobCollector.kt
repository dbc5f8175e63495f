/*
 * A flow collector whose emit ignores the emitted Boolean. When active is true, it passes the job
 * held in jobRef to a(null) and replaces it with the result of J for a new task built from delay
 * and ctx. selector picks the task: 0 gives DelayedLaunch, 1 gives DelayedScrollJob and any other
 * value gives DelayedScrollStep. The Ref outlives each call, so each emission sees the job stored
 * by the one before it.
 */
package app.ui.lambdas

import scroll.DelayedScrollJob
import scroll.DelayedScrollStep
import kotlin.jvm.internal.Ref

// On each emission: cancels the job held in jobRef and launches a new one chosen by selector
class FlowJobCollector(
    @JvmField val active: Boolean,
    @JvmField val jobRef: Ref.ObjectRef<Any?>,
    @JvmField val scope: lj.d0_2,
    @JvmField val delay: Long,
    @JvmField val ctx: z.g0_2,
    @JvmField val selector: Int,
) : oj.h_2<Boolean> {

    fun handle(value: Boolean): Any {
        val done = Unit
        when (selector) {
            0 -> if (active) {
                // On the first emission jobRef can still hold null, and then the a(null) call is
                // skipped.
                val job = jobRef.element as lj.f1_2?
                if (job != null) {
                    job.a(null)
                }
                jobRef.element = mb.c1_2.J(scope, null, 0, DelayedLaunch(delay, ctx, null), 3)
            }

            1 -> if (active) {
                val job = jobRef.element as lj.f1_2?
                if (job != null) {
                    job.a(null)
                }
                jobRef.element = mb.c1_2.J(scope, null, 0, DelayedScrollJob(delay, ctx, null), 3)
            }

            else -> if (active) {
                val job = jobRef.element as lj.f1_2?
                if (job != null) {
                    job.a(null)
                }
                jobRef.element = mb.c1_2.J(scope, null, 0, DelayedScrollStep(delay, ctx, null), 3)
            }
        }
        return done
    }

    override suspend fun emit(value: Boolean) {
        when (selector) {
            0 -> handle(value)
            1 -> handle(value)
            else -> handle(value)
        }
    }
}
