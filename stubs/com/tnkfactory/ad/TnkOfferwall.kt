// Stand-in for the tnk SDK's offerwall: keeps the user name and opens TnkOfferwallScreen for it. It pays nothing.
package com.tnkfactory.ad

import android.app.Activity
import android.content.Context
import android.content.Intent

class TnkOfferwall(val context: Context) {
    private var userName: String? = null

    fun setUserName(userName: String) {
        this.userName = userName
    }

    fun startOfferwallActivity(activity: Activity) {
        activity.startActivity(Intent(activity, TnkOfferwallScreen::class.java).putExtra(TnkOfferwallScreen.USER, userName))
    }
}
