/*
 * Keeps one lazily created AppResource reachable through instance, which stores the
 * application-level context. init must run before applicationContext is read, because the lateinit
 * field throws until it is set.
 */
package com.tnkfactory.ad

import android.content.Context

import androidx.annotation.Keep

@Keep
class AppResource {
    fun init(context: Context) {
        applicationContext = context.applicationContext
    }

    lateinit var applicationContext: Context

    companion object {
        var pThis: AppResource? = null
        val instance: AppResource
            get() {
                if (pThis == null) {
                    pThis = AppResource()
                }
                return pThis!!
            }
    }
}
