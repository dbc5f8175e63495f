/*
 * Supplies a DiagnosticEventRepository as AndroidDiagnosticEventRepository. It is given a
 * CoroutineTimer and a GetDiagnosticEventRequest taken from the registry when invoke is called.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import com.unity3d.ads.core.utils.CoroutineTimer

internal class AndroidDiagnosticEventRepositoryProvider(
    private val registry: ServicesRegistry
) : (() -> DiagnosticEventRepository) {
    /**
     * Nothing is cached here; keeping the returned repository is up to the caller of invoke.
     */
    override fun invoke(): DiagnosticEventRepository {
        return AndroidDiagnosticEventRepository(
            
            coroutineTimer = registry.resolveService(ServiceKey("", CoroutineTimer::class)) as CoroutineTimer,
            
            getDiagnosticEventRequest = registry.resolveService(ServiceKey("", GetDiagnosticEventRequest::class)) as GetDiagnosticEventRequest,
            
        )
    }
}
