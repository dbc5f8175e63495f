/*
 * Suspending lambda that moves pagerState to the page whose index is tab.ordinal, written as a
 * label-driven state machine. Each invoke creates a fresh instance through create and runs it from
 * label 0.
 */
package app.dispatch4

import punch.NoticeTab

/**
 * Coroutine that scrolls the pager to the page of [tab].
 */
class StateSaveCoroutine(
    @JvmField val pagerState: o0.d_2,
    @JvmField val tab: NoticeTab,
    completion: rn.c_2?,
) : tn.i_2(2, completion), co.o_2 {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: rn.c_2): rn.c_2 =
        StateSaveCoroutine(pagerState, tab, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as rn.c_2) as StateSaveCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = sn.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                i50.b_2.o(result)
                val page = tab.ordinal
                // label is set before the call, so a resumption after suspension enters branch 1
                // and finishes with Unit.
                label = 1
                if (o0.h0_2.g(pagerState, page, null, this, 6) === suspended) {
                    return suspended
                }
            }
            1 -> i50.b_2.o(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
