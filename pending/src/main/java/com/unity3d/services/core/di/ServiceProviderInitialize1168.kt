/*
 * Builds GetAsyncHeaderBiddingToken as a CommonInitAwaitingGetHeaderBiddingToken. invoke resolves
 * five dependencies from the ServicesRegistry held by the class: the token getter, the diagnostic
 * sender, the initialization-state getter, the initialization awaiter and the session repository.
 * It passes them, in that order, to the constructor. No state is kept between calls.
 */
package com.unity3d.services.core.di

import bn.a_2

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetAsyncHeaderBiddingToken
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.SendDiagnosticEvent

import kotlin.jvm.internal.h0_2
import kotlin.jvm.internal.i0_2
import kotlin.jvm.internal.m_2

internal class ServiceProviderInitialize1168(
  private val thisRegistry: ServicesRegistry) : m_2(0),
    a_2<GetAsyncHeaderBiddingToken> {
  override operator fun invoke(): GetAsyncHeaderBiddingToken {
    val reflectionFactory: i0_2 = h0_2.a
    val getHeaderBiddingToken: GetHeaderBiddingToken =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(GetHeaderBiddingToken::class.java))) as
            GetHeaderBiddingToken
    val sendDiagnosticEvent: SendDiagnosticEvent =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(SendDiagnosticEvent::class.java))) as
            SendDiagnosticEvent
    val getInitializationState: GetInitializationState =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(GetInitializationState::class.java))) as
            GetInitializationState
    // AwaitInitialization is taken from the registry rather than constructed here; in this
    // document ServiceProviderInitialize1167 is the class that builds one.
    val awaitInitialization: AwaitInitialization =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(AwaitInitialization::class.java))) as
            AwaitInitialization
    val sessionRepository: SessionRepository =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(SessionRepository::class.java))) as
            SessionRepository
    // Arguments are positional and follow the resolution order above; each call returns a new
    // instance.
    val commonInitAwaitingGetHeaderBiddingToken: GetAsyncHeaderBiddingToken =
        CommonInitAwaitingGetHeaderBiddingToken(getHeaderBiddingToken,
            sendDiagnosticEvent,
            getInitializationState,
            awaitInitialization, sessionRepository)
    return commonInitAwaitingGetHeaderBiddingToken
  }
}
