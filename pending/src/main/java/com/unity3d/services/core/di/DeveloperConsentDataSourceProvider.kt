/*
 * Builds the developer consent data source on demand from two services looked up in the shared
 * registry when invoke runs. Both must be registered by then, not when the provider is
 * constructed.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidDeveloperConsentDataSource
import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage

internal class DeveloperConsentDataSourceProvider(private val registry: ServicesRegistry) : () -> DeveloperConsentDataSource {
    override fun invoke(): DeveloperConsentDataSource {
        // The rules are chosen by the "dev_consent_privacy_rules" name and the storage by
        // "PUBLIC". Each cast throws if the registry returns a different type.
        return AndroidDeveloperConsentDataSource(
            registry.resolveService(
                ServiceKey("dev_consent_privacy_rules", FlattenerRulesUseCase::class)
            ) as FlattenerRulesUseCase,
            registry.resolveService(
                ServiceKey("PUBLIC", JsonStorage::class)
            ) as JsonStorage
        )
    }
}
