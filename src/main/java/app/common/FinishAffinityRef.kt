/*
 * Callback that closes MainActivity together with the same-affinity activities beneath it.
 */
package app.common

import kr.landebex.solroro.MainActivity

class FinishAffinityRef (
    private val activity : MainActivity
) : () -> Unit {

    override operator fun invoke() {
        activity.finishAffinity()
    }

}
