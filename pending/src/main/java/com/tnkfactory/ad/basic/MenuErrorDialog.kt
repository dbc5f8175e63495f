/*
 * Shows the error's message in a dialog through the menu's navigator, passing a no-op callback.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.TnkError

internal class MenuErrorDialog(
    val menu: TnkAdMyMenu,
    val error: TnkError
) {
    fun showError() {
        menu.tnkNavi.showDialog(
            menu.context,
            error.message,
            { },
        )
    }
}
