/*
 * Shows the error's message in a dialog through the embedded list's navigator, passing a no-op
 * callback.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.TnkError

internal class EmbedErrorDialog(
    val list: TnkEmbedNewList,
    val error: TnkError
) {
    fun showError() {
        list.context.navi.showDialog(
            list.mContext,
            error.message,
            {},
        )
    }
}
