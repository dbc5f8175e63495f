/*
 * Shows a confirmation dialog for one ad item and reports the user's choice back through two
 * callbacks. The positive button saves the item's appId with Settings.addHiddenApp. The neutral
 * button wipes every hidden entry with Settings.clearHiddenApp. Both of those then run onSuccess,
 * while the negative button runs only onCancel.
 */
package com.tnkfactory.ad

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

import androidx.annotation.Keep

import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.Resources
import com.tnkfactory.ad.rwd.Settings

import java.text.MessageFormat

@Keep
class TnkAdHideUtil {
    //  숨김 기능 호출 (rwd only )
    fun hideApp(
        context: Context,
        adItem: AdListVo,
        onSuccess: () -> Unit,
        onCancel: () -> Unit
    ) {
        // The resource text is used as a MessageFormat pattern, with the ad title filling argument
        // {0}; for example, a pattern "Hide {0}?" with title "Game" gives "Hide Game?".
        val hide_app_message = MessageFormat(Resources.getResources().hide_app_message).format(arrayOf(adItem.title))
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context).apply {
            setMessage(hide_app_message)
            setPositiveButton(Resources.getResources().hide_app_confirm, DialogInterface.OnClickListener { dialog, id ->
                com.tnkfactory.ad.rwd.Settings.addHiddenApp(context, adItem.appId)
                onSuccess()
            })
            setNeutralButton(
                Resources.getResources().hide_app_cancel,
                DialogInterface.OnClickListener { dialog, which ->
                    // 전체삭제만 수행하고 현재 선택문항은 처리하지 않는다.
                    Settings.clearHiddenApp(context)
                    onSuccess()
                })
            setNegativeButton(Resources.getResources().cancel) { dialog, which ->
                onCancel()
            }

        }
        dialogBuilder.show()
    }

}
