/*
 * Builds a DiagnosticEventObserver by pulling each of its six collaborators out of the shared
 * ServicesRegistry and passing them to the constructor in order. The registry is stored when the
 * factory is created and is queried again on every invoke call, so each call yields a new
 * observer.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import com.unity3d.ads.core.domain.work.BackgroundWorker

import mn.b0_2

internal class DiagnosticEventObserverFactory (private val registry: ServicesRegistry) : () -> DiagnosticEventObserver {
    override fun invoke(): DiagnosticEventObserver {
        // Arguments are positional, so their order must match the DiagnosticEventObserver
        // constructor. The b0_2 value is looked up under the name "default_dispatcher", while the
        // other five use the plain key for their class. Each `as` cast fails at runtime if the
        // registry hands back a value of another type.
        return DiagnosticEventObserver(
            registry.resolveService<GetUniversalRequestForPayLoad>(ServiceKey(named = "", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad,
            registry.resolveService<GetDiagnosticEventBatchRequest>(ServiceKey(named = "", GetDiagnosticEventBatchRequest::class)) as GetDiagnosticEventBatchRequest,
            registry.resolveService<b0_2>(ServiceKey(named = "default_dispatcher", b0_2::class)) as b0_2,
            registry.resolveService<DiagnosticEventRepository>(ServiceKey(named = "", DiagnosticEventRepository::class)) as DiagnosticEventRepository,
            registry.resolveService<UniversalRequestDataSource>(ServiceKey(named = "", UniversalRequestDataSource::class)) as UniversalRequestDataSource,
            registry.resolveService<BackgroundWorker>(ServiceKey(named = "", BackgroundWorker::class)) as BackgroundWorker,
        )
    }
}
