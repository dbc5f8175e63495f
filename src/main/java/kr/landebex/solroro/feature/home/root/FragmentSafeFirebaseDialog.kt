package kr.landebex.solroro.feature.home.root

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The home tab's message dialog: dialogType is the string resource of the message. It is shown only
 * while the screen's activity is alive; a dialog that can't be shown is logged instead of thrown.
 */
class FragmentSafeFirebaseDialog(
    private val context: Context,
    private val logger: (String) -> Unit,
) {
    fun show(dialogType: Int) {
        val activity = generateSequence(context) { (it as? android.content.ContextWrapper)?.baseContext }
            .filterIsInstance<Activity>().firstOrNull()
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            logger("dialog $dialogType not shown: no live activity")
            return
        }
        runCatching {
            AlertDialog.Builder(activity).setMessage(dialogType).setPositiveButton(android.R.string.ok, null).show()
        }.onFailure { logger("dialog $dialogType not shown: $it") }
    }
}
