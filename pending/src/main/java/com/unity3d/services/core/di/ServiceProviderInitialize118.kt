/*
 * Turns the j_2 registered under "privacy_fsm.pb" into a ByteStringDataSource through the
 * single-argument privacyFsmDataStore overload on UnityAdsModule. The two-argument overload, used
 * by ServiceProviderInitialize117, also produces a j_2. This provider does not call it and instead
 * asks the registry by that name.
 */
package com.unity3d.services.core.di

import a5.j_2

import bn.a_2

import com.unity3d.ads.core.data.datasource.ByteStringDataSource

import kotlin.jvm.internal.h0_2
import kotlin.jvm.internal.i0_2
import kotlin.jvm.internal.m_2

internal class ServiceProviderInitialize118(
  private val moduleInstance: UnityAdsModule,
  private val thisRegistry: ServicesRegistry) : m_2(0),
    a_2<ByteStringDataSource> {
  override operator fun invoke(): ByteStringDataSource {
    val reflectionFactory: i0_2 = h0_2.a
    val privacyFsmDataStore: j_2 =
        thisRegistry.resolveService(ServiceKey("privacy_fsm.pb",
            reflectionFactory.getOrCreateKotlinClass(j_2::class.java))) as
            j_2
    val byteStringDataSource: ByteStringDataSource =
        moduleInstance.privacyFsmDataStore(privacyFsmDataStore)
    return byteStringDataSource
  }
}
