/*
 * Supplies a j_2 built by UnityAdsModule.nativeConfigurationDataStore from a Context and the value
 * registered under "io_dispatcher", both resolved from the ServicesRegistry. It mirrors
 * ServiceProviderInitialize117 and differs only in the module method it calls.
 */
package com.unity3d.services.core.di

import a5.j_2

import android.content.Context

import bn.a_2

import kotlin.jvm.internal.h0_2
import kotlin.jvm.internal.i0_2
import kotlin.jvm.internal.m_2

import mn.b0_2

internal class ServiceProviderInitialize119(
  private val moduleInstance: UnityAdsModule,
  private val thisRegistry: ServicesRegistry) : m_2(0),
    a_2<j_2> {
  override operator fun invoke(): j_2 {
    val reflectionFactory: i0_2 = h0_2.a
    val context: Context =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(Context::class.java))) as
            Context
    val ioDispatcher: b0_2 =
        thisRegistry.resolveService(ServiceKey("io_dispatcher",
            reflectionFactory.getOrCreateKotlinClass(b0_2::class.java))) as
            b0_2
    val nativeConfigurationDataStore: j_2 = moduleInstance.nativeConfigurationDataStore(context,
        ioDispatcher)
    return nativeConfigurationDataStore
  }
}
