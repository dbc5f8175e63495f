/*
 * Builds a CommonIsOMActivated behind the IsOMActivated type on every invoke, with the
 * open-measurement repository as its only dependency.
 */
package com.unity3d.services.core.di

import bn.a_2

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.om.CommonIsOMActivated
import com.unity3d.ads.core.domain.om.IsOMActivated

/**
 * Lookups run inside invoke, not when the factory is created.
 */
internal class ServiceFactory137(private val registry: ServicesRegistry) : a_2<IsOMActivated> {

    override fun invoke(): IsOMActivated =
        CommonIsOMActivated(
            openMeasurementRepository = registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)) as OpenMeasurementRepository,
        )
}
