/*
 * Produces the AndroidOmInteraction service by building an AndroidOmStartSession on every invoke,
 * using the registry's open-measurement repository and diagnostic event sender.
 */
package com.unity3d.services.core.di

import bn.a_2

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmInteraction
import com.unity3d.ads.core.domain.om.AndroidOmStartSession

internal class ServiceFactory135(private val registry: ServicesRegistry) : a_2<AndroidOmInteraction> {

    /**
     * The start-session class is returned through the AndroidOmInteraction type, so code resolving
     * that type receives this object.
     */
    override fun invoke(): AndroidOmInteraction =
        AndroidOmStartSession(
            openMeasurementRepository = registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)) as OpenMeasurementRepository,
            sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent
        )
}
