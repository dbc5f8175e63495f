/*
 * Collects ad state for the activity inside its collectWhenStarted block.
 */
package app.ui2

import app.util.collectWhenStarted
import kr.landebex.solroro.MainActivity

suspend fun launchAdCollection(mainActivity: MainActivity) {
    mainActivity.collectWhenStarted {
        collectAdState(mainActivity)
    }
}
