/*
 * Builds an AlternativeFlowReader directly from the registry's ConfigurationReader and
 * SessionRepository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.services.core.configuration.ConfigurationReader

internal class ServiceProviderInitialize1_38(private val registry: ServicesRegistry) : Function0<AlternativeFlowReader> {
    operator override fun invoke(): AlternativeFlowReader {
        // The ConfigurationReader is resolved before the SessionRepository, both on every invoke,
        // and either cast throws ClassCastException if the registration has another type.
        return AlternativeFlowReader(this.registry.resolveService(ServiceKey("",
                ConfigurationReader::class)) as ConfigurationReader, this.registry.resolveService(
                ServiceKey("", SessionRepository::class)) as SessionRepository)
    }

}
