/*
 * Builds AwaitInitialization as a CommonAwaitInitialization. invoke resolves the SessionRepository
 * from the ServicesRegistry given to the constructor and wraps it. A new wrapper is made on each
 * call, while the repository is whatever the registry returns for that key.
 */
package com.unity3d.services.core.di

import bn.a_2

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonAwaitInitialization

import kotlin.jvm.internal.h0_2
import kotlin.jvm.internal.i0_2
import kotlin.jvm.internal.m_2

internal class ServiceProviderInitialize1167(
  private val thisRegistry: ServicesRegistry) : m_2(0),
    a_2<AwaitInitialization> {
  override operator fun invoke(): AwaitInitialization {
    val reflectionFactory: i0_2 = h0_2.a
    val sessionRepository: SessionRepository =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(SessionRepository::class.java))) as
            SessionRepository
    val commonAwaitInitialization: AwaitInitialization =
        CommonAwaitInitialization(sessionRepository)
    return commonAwaitInitialization
  }
}
