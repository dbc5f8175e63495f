/*
 * Obtains the m1_2 value from UnityAdsModule.publicApiJob, passing in the
 * DiagnosticEventRepository resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository

import mn.m1_2

internal class PublicApiJobFactory (private val module: UnityAdsModule, private val registry: ServicesRegistry) : () -> m1_2 {
    override fun invoke(): m1_2 {
        // OmidCoroutineScopeFactory requests m1_2 under the name "public_job". Whether that name
        // maps to this factory is decided by the registry's bindings.
        return module.publicApiJob(
            registry.resolveService<DiagnosticEventRepository>(ServiceKey(named = "", DiagnosticEventRepository::class)) as DiagnosticEventRepository,
        )
    }
}
