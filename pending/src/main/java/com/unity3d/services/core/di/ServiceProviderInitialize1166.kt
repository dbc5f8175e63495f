/*
 * Builds the Load use case as an AndroidLoad. invoke pulls eight dependencies out of the
 * ServicesRegistry given to the constructor. Each is found by a ServiceKey made of a name string
 * and the dependency's class, then cast to the type it needs. All eight are passed in order to the
 * AndroidLoad constructor. The registry is the only state the class holds, and invoke keeps
 * nothing between calls.
 */
package com.unity3d.services.core.di

import bn.a_2

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidLoad
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAdRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.gatewayclient.GatewayClient

import kotlin.jvm.internal.h0_2
import kotlin.jvm.internal.i0_2
import kotlin.jvm.internal.m_2

import mn.b0_2

internal class ServiceProviderInitialize1166(
  private val thisRegistry: ServicesRegistry) : m_2(0),
    a_2<Load> {
  override operator fun invoke(): Load {
    val reflectionFactory: i0_2 = h0_2.a
    // This key carries the name "default_dispatcher" rather than the name most lookups here share,
    // so editing the string asks the registry for a different entry even though the class is
    // unchanged.
    val defaultDispatcher:
        b0_2 =
        thisRegistry.resolveService(ServiceKey("default_dispatcher",
            reflectionFactory.getOrCreateKotlinClass(b0_2::class.java))) as
            b0_2
    // Each `as` cast throws if the registry returns an object of another type, so a wrong
    // registration surfaces when this provider runs.
    val getAdRequest: GetAdRequest =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(GetAdRequest::class.java))) as
            GetAdRequest
    val getAdPlayerConfigRequest: GetAdPlayerConfigRequest =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(GetAdPlayerConfigRequest::class.java))) as
            GetAdPlayerConfigRequest
    // The GetRequestPolicy lookup also carries its own name, "ad_req", next to the class.
    val getRequestPolicy: GetRequestPolicy =
        thisRegistry.resolveService(ServiceKey("ad_req",
            reflectionFactory.getOrCreateKotlinClass(GetRequestPolicy::class.java))) as
            GetRequestPolicy
    val handleGatewayAdResponse: HandleGatewayAdResponse =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(HandleGatewayAdResponse::class.java))) as
            HandleGatewayAdResponse
    val sessionRepository: SessionRepository =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(SessionRepository::class.java))) as
            SessionRepository
    val gatewayClient: GatewayClient =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(GatewayClient::class.java))) as
            GatewayClient
    val adRepository: AdRepository =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(AdRepository::class.java))) as
            AdRepository
    // Every invoke builds a fresh AndroidLoad from the values resolved above, passed positionally
    // in the constructor's order.
    val adAndroidLoad: Load =
        AndroidLoad(defaultDispatcher, getAdRequest,
            getAdPlayerConfigRequest,
            getRequestPolicy,
            handleGatewayAdResponse,
            sessionRepository, gatewayClient,
            adRepository)
    return adAndroidLoad
  }
}
