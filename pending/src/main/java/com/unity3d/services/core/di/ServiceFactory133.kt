/*
 * Supplies OmFinishSession callers with the Android implementation, built fresh on every invoke
 * from the registry's open-measurement repository and diagnostic event sender.
 */
package com.unity3d.services.core.di

import bn.a_2

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmFinishSession
import com.unity3d.ads.core.domain.om.OmFinishSession

internal class ServiceFactory133(private val registry: ServicesRegistry) : a_2<OmFinishSession> {

    /**
     * Callers see only the OmFinishSession interface, so the concrete class can change here
     * without touching them.
     */
    override fun invoke(): OmFinishSession =
        AndroidOmFinishSession(
            openMeasurementRepository = registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)) as OpenMeasurementRepository,
            sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent
        )
}
