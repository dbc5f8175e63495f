/*
 * Requests payment for a click on the news ad shown in an AdDetailNewsDialog and updates the
 * dialog with the result. If the dialog has no activity when the response arrives, nothing further
 * happens. On success it marks the user as joined for appId, reports true through
 * onRequestPayForClick, sets pay_yn in the arguments and dismisses. On error it shows a toast and
 * dismisses through PayErrorToastCoroutine.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.rwd.Settings
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.ad.rwd.data.constants.ErrorCodes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object RequestPayForClickCoroutine {
    suspend fun run(dialog: AdDetailNewsDialog) {
        val dialog2 = dialog
        // appId is passed as both of the first two arguments.
        val response = TnkCore.getServiceTask().reqeustPayForClick(
            dialog2.appId,
            dialog2.appId,
            dialog2.cnts_type
        )
        val activity = dialog2.activity
        val activity2 = activity
        // Checked after the request returns, since the dialog may have lost its activity while
        // waiting.
        if (activity2 != null) {
            val context = activity2
            if (response is ResultState.Success) {
                try {
                    val settings = Settings
                    val context2 = context
                    settings.setUserJoined(context2, dialog2.appId, null)
                    dialog2.onRequestPayForClick?.invoke(true);
                    val payEd = dialog2.arguments;
                    if (payEd != null) {
                        // Skipped when the dialog has no arguments bundle.
                        payEd.putBoolean("pay_yn", true);
                    }
                    withContext(Dispatchers.Main) {
                        dialog2.dismiss();
                    }
                } catch (e: Exception) {
                    e.printStackTrace();
                }
            } else if (response is ResultState.Error) {
                val errMessage  = response.e.message
                // The mapped message for the error code is used only when the exception message is
                // null.
                val errorMessage = errMessage?.let { errMessage } ?: ErrorCodes.getErrorMessage(response.e.code)
                withContext(Dispatchers.Main) {
                    PayErrorToastCoroutine.run(activity2, errorMessage, dialog2);
                }
            }


        }
    }
}
