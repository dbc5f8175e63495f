/*
 * Builds LegacyLoadUseCase. invoke resolves seven dependencies from the ServicesRegistry held by
 * the class, starting with the value under "main_dispatcher" and the Load use case. It then passes
 * them positionally to the constructor. Every call creates a new LegacyLoadUseCase.
 */
package com.unity3d.services.core.di

import bn.a_2

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.LegacyLoadUseCase
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.SendDiagnosticEvent

import kotlin.jvm.internal.h0_2
import kotlin.jvm.internal.i0_2
import kotlin.jvm.internal.m_2

import mn.b0_2

internal class ServiceProviderInitialize1172(
  private val thisRegistry: ServicesRegistry) : m_2(0),
    a_2<LegacyLoadUseCase> {
  override operator fun invoke(): LegacyLoadUseCase {
    val reflectionFactory: i0_2 = h0_2.a
    // Asks for "main_dispatcher", not the "default_dispatcher" key the AndroidLoad provider uses,
    // so the two use cases can receive different b0_2 values.
    val mainDispatcher: b0_2 = thisRegistry.resolveService(ServiceKey("main_dispatcher",
        reflectionFactory.getOrCreateKotlinClass(b0_2::class.java))) as
        b0_2
    // Load is resolved rather than built, so LegacyLoadUseCase wraps whatever the registry holds
    // for that class. ServiceProviderInitialize1166 in this document is the class that constructs
    // an AndroidLoad for it.
    val load: Load =
        thisRegistry.resolveService(ServiceKey("", reflectionFactory.getOrCreateKotlinClass(Load::class.java))) as
            Load
    val sendDiagnosticEvent: SendDiagnosticEvent =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(SendDiagnosticEvent::class.java))) as
            SendDiagnosticEvent
    val getInitializationState: GetInitializationState =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(GetInitializationState::class.java))) as
            GetInitializationState
    val awaitInitialization: AwaitInitialization =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(AwaitInitialization::class.java))) as
            AwaitInitialization
    val sessionRepository: SessionRepository =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(SessionRepository::class.java))) as
            SessionRepository
    val adRepository: AdRepository =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(AdRepository::class.java))) as
            AdRepository
    val legacyLoadUseCase: LegacyLoadUseCase =
        LegacyLoadUseCase(mainDispatcher, load,
            sendDiagnosticEvent,
            getInitializationState,
            awaitInitialization, sessionRepository,
            adRepository)
    return legacyLoadUseCase
  }
}
