/*
 * Builds a DiagnosticEventRequestWorkModifier on every invoke from the registry's session
 * repository and lifecycle data source, both looked up by type.
 */
package com.unity3d.services.core.di

import bn.a_2

import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.work.DiagnosticEventRequestWorkModifier

internal class ServiceFactory142(private val registry: ServicesRegistry) : a_2<DiagnosticEventRequestWorkModifier> {

    /**
     * The session repository is resolved first; if its lookup or cast throws, the lifecycle source
     * is never requested.
     */
    override fun invoke(): DiagnosticEventRequestWorkModifier =
        DiagnosticEventRequestWorkModifier(
            sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
            lifecycleDataSource = registry.resolveService(ServiceKey("", LifecycleDataSource::class)) as LifecycleDataSource
        )
}
