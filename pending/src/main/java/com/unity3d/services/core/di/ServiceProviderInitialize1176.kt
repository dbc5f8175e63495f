/*
 * Builds the CoroutineTimer as a CommonCoroutineTimer over the b0_2 value registered under
 * "default_dispatcher", the same named key the Load and GetAdPlayer providers use. A new timer is
 * constructed on each invoke.
 */
package com.unity3d.services.core.di

import bn.a_2

import com.unity3d.ads.core.utils.CommonCoroutineTimer
import com.unity3d.ads.core.utils.CoroutineTimer

import kotlin.jvm.internal.h0_2
import kotlin.jvm.internal.i0_2
import kotlin.jvm.internal.m_2

import mn.b0_2

internal class ServiceProviderInitialize1176(
  private val thisRegistry: ServicesRegistry) : m_2(0),
    a_2<CoroutineTimer> {
  override operator fun invoke(): CoroutineTimer {
    val reflectionFactory: i0_2 = h0_2.a
    val defaultDispatcher: b0_2 =
        thisRegistry.resolveService(ServiceKey("default_dispatcher",
            reflectionFactory.getOrCreateKotlinClass(b0_2::class.java))) as
            b0_2
    val commonCoroutineTimer: CoroutineTimer =
        CommonCoroutineTimer(defaultDispatcher)
    return commonCoroutineTimer
  }
}
