/*
 * Shows a short toast with the given message, then dismisses the AdDetailNewsDialog on the main
 * dispatcher.
 */
package com.tnkfactory.ad.basic

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object PayErrorToastCoroutine {
    suspend fun run(activity: FragmentActivity, message: String, dialog: AdDetailNewsDialog) {
        val activity2 = activity
        val str = message
        val dialog2 = dialog
        // 0 is Toast.LENGTH_SHORT; the toast is shown on the caller's dispatcher, not the one used
        // for dismiss.
        Toast.makeText(activity2, str, 0).show()
        withContext(Dispatchers.Main) {
            dialog2.dismiss()
        }
    }
}
