/*
 * Builds AdListViewImpl views for a TnkContext; the appId overload first stores the app id in
 * Settings for the context's activity.
 */
package com.tnkfactory.ad.off

import android.view.ViewGroup

import com.tnkfactory.ad.AdListViewImpl
import com.tnkfactory.ad.TnkAdList
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.rwd.Settings

class TnkAdListImpl(val tnkContext: TnkContext) : TnkAdList {
    override fun showListview(): ViewGroup {
        val listview = AdListViewImpl(tnkContext)
        return listview
    }

    override fun showListview(appId: Long): ViewGroup {
        Settings.setReceiveAppId(tnkContext.activity, appId)
        val listview = AdListViewImpl(tnkContext)
        return listview
    }
}
