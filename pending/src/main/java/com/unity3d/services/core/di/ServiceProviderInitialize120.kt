/*
 * Turns the j_2 registered under "native_configuration.pb" into a ByteStringDataSource through the
 * single-argument nativeConfigurationDataStore overload on UnityAdsModule. It mirrors
 * ServiceProviderInitialize118, and only the lookup name and the module method differ.
 */
package com.unity3d.services.core.di

import a5.j_2

import bn.a_2

import com.unity3d.ads.core.data.datasource.ByteStringDataSource

import kotlin.jvm.internal.h0_2
import kotlin.jvm.internal.i0_2
import kotlin.jvm.internal.m_2

internal class ServiceProviderInitialize120(
  private val moduleInstance: UnityAdsModule,
  private val thisRegistry: ServicesRegistry) : m_2(0),
    a_2<ByteStringDataSource> {
  override operator fun invoke(): ByteStringDataSource {
    val reflectionFactory: i0_2 = h0_2.a
    val nativeConfigurationDataStore: j_2 =
        thisRegistry.resolveService(ServiceKey("native_configuration.pb",
            reflectionFactory.getOrCreateKotlinClass(j_2::class.java))) as
            j_2
    val byteStringDataSource: ByteStringDataSource =
        moduleInstance.nativeConfigurationDataStore(nativeConfigurationDataStore)
    return byteStringDataSource
  }
}
