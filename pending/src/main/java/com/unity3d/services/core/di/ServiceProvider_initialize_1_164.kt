/*
 * Assembles AndroidWebViewClient from three registry lookups: a GetWebViewCacheAssetLoader, a
 * GetAdAssetLoader and a GetCachedAsset.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.core.domain.GetCachedAsset
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ServiceProvider_initialize_1_164(
    private val registry: ServicesRegistry
) : Lambda<AndroidWebViewClient>(0), Function0<AndroidWebViewClient> {

    override fun invoke(): AndroidWebViewClient {
        // The three loaders are passed by position in this order. Swapping two of them would not
        // compile, because each is cast to a distinct type that must match its parameter. A lookup
        // returning another type throws at its cast.
        return AndroidWebViewClient(
            (registry.resolveService(ServiceKey("", GetWebViewCacheAssetLoader::class)) as GetWebViewCacheAssetLoader),
            (registry.resolveService(ServiceKey("", GetAdAssetLoader::class)) as GetAdAssetLoader),
            (registry.resolveService(ServiceKey("", GetCachedAsset::class)) as GetCachedAsset),
        )
    }

}
