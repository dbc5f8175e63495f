/*
 * Builds a CommonGetOmData for the GetOmData type on each invoke, reading only the
 * open-measurement repository from the registry.
 */
package com.unity3d.services.core.di

import bn.a_2

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.om.CommonGetOmData
import com.unity3d.ads.core.domain.om.GetOmData

/**
 * Keeps the registry so that lookups happen at invoke time rather than when the factory is
 * constructed.
 */
internal class ServiceFactory136(private val registry: ServicesRegistry) : a_2<GetOmData> {

    override fun invoke(): GetOmData =
        CommonGetOmData(
            openMeasurementRepository = registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)) as OpenMeasurementRepository,
        )
}
