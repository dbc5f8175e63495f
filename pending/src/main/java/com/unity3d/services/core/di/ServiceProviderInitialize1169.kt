/*
 * Builds GetAdPlayer as a CommonGetAdPlayer. invoke resolves seven dependencies from the
 * ServicesRegistry held by the class, including two values found by named or cross-typed keys, and
 * passes them positionally to the constructor. A new CommonGetAdPlayer is created on every call.
 */
package com.unity3d.services.core.di

import bn.a_2

import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetAdPlayer
import com.unity3d.ads.core.domain.ExecuteAdViewerRequest
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.SendDiagnosticEvent

import kotlin.jvm.internal.h0_2
import kotlin.jvm.internal.i0_2
import kotlin.jvm.internal.m_2

import mn.b0_2
import mn.f0_2

internal class ServiceProviderInitialize1169(
  private val thisRegistry: ServicesRegistry) : m_2(0),
    a_2<GetAdPlayer> {
  override operator fun invoke(): GetAdPlayer {
    val reflectionFactory: i0_2 = h0_2.a
    val deviceInfoRepository: DeviceInfoRepository =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(DeviceInfoRepository::class.java))) as
            DeviceInfoRepository
    val sessionRepository: SessionRepository =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(SessionRepository::class.java))) as
            SessionRepository
    val executeAdViewerRequest: ExecuteAdViewerRequest =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(ExecuteAdViewerRequest::class.java))) as
            ExecuteAdViewerRequest
    val sendDiagnosticEvent: SendDiagnosticEvent =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(SendDiagnosticEvent::class.java))) as
            SendDiagnosticEvent
    // Uses the named key "default_dispatcher", the same name and class the Load and CoroutineTimer
    // providers in this document ask for.
    val defaultDispatcher:
        b0_2 =
        thisRegistry.resolveService(ServiceKey("default_dispatcher",
            reflectionFactory.getOrCreateKotlinClass(b0_2::class.java))) as
            b0_2
    // The key uses the AdPlayerScope class, but the result is cast to f0_2. Whatever is registered
    // for AdPlayerScope must therefore also be an f0_2, or this cast throws.
    // ServiceProviderInitialize1170 reads the same key and casts it to AdPlayerScope instead.
    val adPlayerScope: f0_2 =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(AdPlayerScope::class.java))) as
            f0_2
    val openMeasurementRepository: OpenMeasurementRepository =
        thisRegistry.resolveService(ServiceKey("",
            reflectionFactory.getOrCreateKotlinClass(OpenMeasurementRepository::class.java))) as
            OpenMeasurementRepository
    // The seven values go in positionally, in the order resolved above.
    val commonGetAdPlayer: GetAdPlayer =
        CommonGetAdPlayer(deviceInfoRepository,
            sessionRepository, executeAdViewerRequest,
            sendDiagnosticEvent, defaultDispatcher,
            adPlayerScope, openMeasurementRepository)
    return commonGetAdPlayer
  }
}
