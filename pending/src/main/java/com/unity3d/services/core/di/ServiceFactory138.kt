/*
 * Creates the Android InitializeOMSDK implementation on each invoke from four registry services:
 * the Android Context, the diagnostic event sender, the session repository and the
 * open-measurement repository.
 */
package com.unity3d.services.core.di

import android.content.Context

import bn.a_2

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidInitializeOMSDK
import com.unity3d.ads.core.domain.om.InitializeOMSDK

internal class ServiceFactory138(private val registry: ServicesRegistry) : a_2<InitializeOMSDK> {

    /**
     * All four are resolved by type in the order written. If the Context lookup or its cast
     * throws, the later lookups never run.
     */
    override fun invoke(): InitializeOMSDK =
        AndroidInitializeOMSDK(
            context = registry.resolveService(ServiceKey("", Context::class)) as Context,
            sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
            openMeasurementRepository = registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)) as OpenMeasurementRepository,
        )
}
