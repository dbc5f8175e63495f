/*
 * Forwards the captured indicator settings and the given composer to
 * FetchTokensContinuation.ProgressIndicatorContent.
 */
package app.ui.compose5

class DrawFrameAction(
    private val progressProvider: () -> Float,
    private val layoutParams: p1.s_2,
    private val startTime: Long,
    private val endTime: Long,
    private val steps: Int,
    private val strokeWidth: Float,
    private val onFrame: (y1.d_2) -> Unit,
    flags: Int
) : (d1.n_2, Int) -> Unit {

    override fun invoke(composer: d1.n_2, changed: Int) {
        // The flags passed on come from a fixed constant run through d1.b_2.t, not from the
        // changed value received here.
        val updatedFlags = d1.b_2.t(1572865)
        FetchTokensContinuation.ProgressIndicatorContent(
            progressProvider,
            layoutParams,
            startTime,
            endTime,
            steps,
            strokeWidth,
            onFrame,
            composer,
            updatedFlags
        )
    }
}
