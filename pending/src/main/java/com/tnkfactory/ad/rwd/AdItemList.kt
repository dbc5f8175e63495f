/*
 * Collects AdListVo items in the public adItems list, which add appends to and toString prints.
 * adList hands out a copy. The companion's getEarnPoints always returns 0L.
 */
package com.tnkfactory.ad.rwd

import android.content.Context

import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.api.ServiceTask

import java.util.ArrayList
import java.util.HashMap

class AdItemList(val serviceTask: ServiceTask) {
    @JvmField
    var adItems: ArrayList<AdListVo>
    private var sdkvo = HashMap<String, Any?>()
    private var msgList = ArrayList<String>()


    init {
        adItems = ArrayList<AdListVo>()
    }

    fun add(adItem: AdListVo) {
        adItems.add(adItem)
    }

    /**
     * Each read builds a new list, so changing the returned list leaves adItems unchanged, though
     * both hold the same AdListVo objects.
     */
    val adList: ArrayList<AdListVo>
        get() {
            val adList = ArrayList<AdListVo>()
            adList.addAll(adItems)
            return adList
        }

    override fun toString(): String {
        return adItems.toString()
    }

    companion object {
        fun getEarnPoints(context: Context): Long {
            return 0L
        }
    }
}
