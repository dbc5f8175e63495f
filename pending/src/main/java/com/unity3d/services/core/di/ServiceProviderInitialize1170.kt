/*
 * Builds HandleGatewayAdResponse as an AndroidHandleGatewayAdResponse, the widest wiring in this
 * group. invoke resolves eleven dependencies from the ServicesRegistry held by the class. These
 * include repositories, web-view use cases, the invocation handler, event helpers, the ad player
 * scope and GetAdPlayer. All are passed positionally to the constructor. Nothing is cached, so
 * every call constructs a new handler from whatever the registry returns at that moment.
 */
package com.unity3d.services.core.di

import bn.a_2

import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.AndroidHandleGatewayAdResponse
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetOperativeEventApi

import kotlin.jvm.internal.h0_2
import kotlin.jvm.internal.i0_2
import kotlin.jvm.internal.m_2

internal class ServiceProviderInitialize1170(
  private val thisRegistry: ServicesRegistry) : m_2(0),
    a_2<HandleGatewayAdResponse> {
  override operator fun invoke(): HandleGatewayAdResponse {
    val reflectionFactory: i0_2 = h0_2.a
    val adRepository: AdRepository =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(AdRepository::class.java))) as
            AdRepository
    val androidGetWebViewContainer: AndroidGetWebViewContainerUseCase =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(AndroidGetWebViewContainerUseCase::class.java))) as
            AndroidGetWebViewContainerUseCase
    val getWebViewBridge: GetWebViewBridgeUseCase =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(GetWebViewBridgeUseCase::class.java))) as
            GetWebViewBridgeUseCase
    val deviceInfoRepository: DeviceInfoRepository =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(DeviceInfoRepository::class.java))) as
            DeviceInfoRepository
    // ServiceProviderInitialize1171 constructs HandleInvocationsFromAdViewer with no arguments,
    // but here the value comes from the registry instead of being built.
    val handleInvocationsFromAdViewer: HandleInvocationsFromAdViewer =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(HandleInvocationsFromAdViewer::class.java))) as
            HandleInvocationsFromAdViewer
    val campaignRepository: CampaignRepository =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(CampaignRepository::class.java))) as
            CampaignRepository
    val sendDiagnosticEvent: SendDiagnosticEvent =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(SendDiagnosticEvent::class.java))) as
            SendDiagnosticEvent
    val getOperativeEventApi: GetOperativeEventApi =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(GetOperativeEventApi::class.java))) as
            GetOperativeEventApi
    val getLatestWebViewConfiguration: GetLatestWebViewConfiguration =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(GetLatestWebViewConfiguration::class.java))) as
            GetLatestWebViewConfiguration
    // The same AdPlayerScope key is read by ServiceProviderInitialize1169, which casts it to f0_2.
    // The registered object must satisfy both casts.
    val adPlayerScope: AdPlayerScope =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(AdPlayerScope::class.java))) as
            AdPlayerScope
    // GetAdPlayer is a registry dependency here. In this document ServiceProviderInitialize1169
    // constructs one, and it resolves the AdPlayerScope key too.
    val getAdPlayer: GetAdPlayer =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(GetAdPlayer::class.java))) as
            GetAdPlayer
    // The eleven arguments are positional, so their order here must follow
    // AndroidHandleGatewayAdResponse's parameter list.
    val androidHandleGatewayAdResponse: HandleGatewayAdResponse =
        AndroidHandleGatewayAdResponse(adRepository,
            androidGetWebViewContainer, getWebViewBridge,
            deviceInfoRepository,
            handleInvocationsFromAdViewer,
            campaignRepository, sendDiagnosticEvent,
            getOperativeEventApi,
            getLatestWebViewConfiguration,
            adPlayerScope, getAdPlayer)
    return androidHandleGatewayAdResponse
  }
}
