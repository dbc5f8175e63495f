/*
 * Builds an OperativeEventObserver from five services looked up in the shared registry. The
 * lookups run each time invoke is called, so every call yields a new observer wired to whatever
 * the registry returns at that moment.
 */
package com.unity3d.services.core.di

import bn.a_2

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.work.BackgroundWorker

import mn.b0_2

internal class ServiceFactory130(private val registry: ServicesRegistry) : a_2<OperativeEventObserver> {

    /**
     * Arguments resolve in the order written. Only the dispatcher is looked up by the
     * "default_dispatcher" name; the rest are looked up by type. Each `as` cast throws if the
     * registry returns an object of another type.
     */
    override fun invoke(): OperativeEventObserver =
        OperativeEventObserver(
            universalRequestForPayloadUseCase = registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad,
            defaultDispatcher = registry.resolveService(ServiceKey("default_dispatcher", b0_2::class)) as b0_2,
            operativeEventRepository = registry.resolveService(ServiceKey("", OperativeEventRepository::class)) as OperativeEventRepository,
            universalRequestDataSource = registry.resolveService(ServiceKey("", UniversalRequestDataSource::class)) as UniversalRequestDataSource,
            backgroundWorker = registry.resolveService(ServiceKey("", BackgroundWorker::class)) as BackgroundWorker,
        )
}
