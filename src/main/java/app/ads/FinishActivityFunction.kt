package app.ads

import kr.landebex.solroro.core.ads.almevex.AlmeVexActivity

/**
 * Function object that finishes the given AlmeVexActivity when it is invoked.
 */
internal class FinishActivityFunction(private val activity: AlmeVexActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
