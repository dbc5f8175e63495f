/*
 * Builds InitializeStateNetworkError around the ISDKDispatchers resolved from the ServicesRegistry
 * given to the constructor. A new instance is constructed on every invoke, and the registry lookup
 * is the only dependency.
 */
package com.unity3d.services.core.di

import bn.a_2

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateNetworkError

import kotlin.jvm.internal.h0_2
import kotlin.jvm.internal.i0_2
import kotlin.jvm.internal.m_2

internal class ServiceProviderInitialize1173(
  private val thisRegistry: ServicesRegistry) : m_2(0),
    a_2<InitializeStateNetworkError> {
  override operator fun invoke(): InitializeStateNetworkError {
    val reflectionFactory: i0_2 = h0_2.a
    val dispatchers: ISDKDispatchers =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(ISDKDispatchers::class.java))) as
            ISDKDispatchers
    val initializeStateNetworkError: InitializeStateNetworkError =
        InitializeStateNetworkError(dispatchers)
    return initializeStateNetworkError
  }
}
