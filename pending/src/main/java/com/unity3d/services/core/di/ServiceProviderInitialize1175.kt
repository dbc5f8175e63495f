/*
 * Supplies a GetWebViewCacheAssetLoader by resolving the Context from the ServicesRegistry and
 * passing it to provideGetWebViewCacheAssetLoader. It has the same shape as
 * ServiceProviderInitialize1174 and differs only in the factory function and the returned type.
 */
package com.unity3d.services.core.di

import android.content.Context

import bn.a_2

import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.adplayer.provideGetWebViewCacheAssetLoader

import kotlin.jvm.internal.h0_2
import kotlin.jvm.internal.i0_2
import kotlin.jvm.internal.m_2

internal class ServiceProviderInitialize1175(
  private val thisRegistry: ServicesRegistry) : m_2(0),
    a_2<GetWebViewCacheAssetLoader> {
  override operator fun invoke(): GetWebViewCacheAssetLoader {
    val reflectionFactory: i0_2 = h0_2.a
    val context: Context =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(Context::class.java))) as
            Context
    val getWebViewCacheAssetLoader: GetWebViewCacheAssetLoader =
        provideGetWebViewCacheAssetLoader(context)
    return getWebViewCacheAssetLoader
  }
}
