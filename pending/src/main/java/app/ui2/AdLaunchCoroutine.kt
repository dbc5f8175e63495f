package app.ui2

import app.lifecycle.collectWhenStarted
import kr.landebex.solroro.MainActivity

/**
 * Wraps collectAdState in collectWhenStarted, which decides when collection runs.
 */
suspend fun launchAdCollection(mainActivity: MainActivity) {
    collectWhenStarted(mainActivity) {
        collectAdState(mainActivity)
    }
}
