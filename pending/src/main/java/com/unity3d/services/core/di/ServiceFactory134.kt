/*
 * Supplies OmImpressionOccurred callers with AndroidOmImpressionOccurred, constructed anew on each
 * invoke from the open-measurement repository and diagnostic event sender found in the registry.
 */
package com.unity3d.services.core.di

import bn.a_2

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmImpressionOccurred
import com.unity3d.ads.core.domain.om.OmImpressionOccurred

internal class ServiceFactory134(private val registry: ServicesRegistry) : a_2<OmImpressionOccurred> {

    /**
     * Both dependencies are resolved by type alone, in argument order, and a failing cast throws
     * before construction.
     */
    override fun invoke(): OmImpressionOccurred =
        AndroidOmImpressionOccurred(
            openMeasurementRepository = registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)) as OpenMeasurementRepository,
            sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent
        )
}
