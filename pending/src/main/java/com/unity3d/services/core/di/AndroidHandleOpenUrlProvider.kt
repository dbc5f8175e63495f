/*
 * Supplies a HandleOpenUrl as AndroidHandleOpenUrl, giving it the Context stored in the registry,
 * which is looked up each time invoke runs.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.core.domain.AndroidHandleOpenUrl
import com.unity3d.ads.core.domain.HandleOpenUrl

internal class AndroidHandleOpenUrlProvider(
    private val registry: ServicesRegistry
) : (() -> HandleOpenUrl) {
    override fun invoke(): HandleOpenUrl {
        return AndroidHandleOpenUrl(
            
            context = registry.resolveService(ServiceKey("", Context::class)) as Context,
            
        )
    }
}
