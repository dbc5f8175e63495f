/*
 * Supplies a GetAdAssetLoader by resolving the Context from the ServicesRegistry and handing it to
 * provideGetAdCacheAssetLoader, which does the construction. The provider only wires that one
 * dependency.
 */
package com.unity3d.services.core.di

import android.content.Context

import bn.a_2

import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.provideGetAdCacheAssetLoader

import kotlin.jvm.internal.h0_2
import kotlin.jvm.internal.i0_2
import kotlin.jvm.internal.m_2

internal class ServiceProviderInitialize1174(
  private val thisRegistry: ServicesRegistry) : m_2(0),
    a_2<GetAdAssetLoader> {
  override operator fun invoke(): GetAdAssetLoader {
    val reflectionFactory: i0_2 = h0_2.a
    val context: Context =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(Context::class.java))) as
            Context
    val getAdAssetLoader: GetAdAssetLoader = provideGetAdCacheAssetLoader(context)
    return getAdAssetLoader
  }
}
