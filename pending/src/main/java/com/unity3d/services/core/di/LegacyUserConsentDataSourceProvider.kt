/*
 * Builds the legacy user consent data source from flattener rules registered as
 * "legacy_privacy_rules" and from the "PRIVATE" JsonStorage, both resolved when invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidLegacyUserConsentDataSource
import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage

internal class LegacyUserConsentDataSourceProvider(private val registry: ServicesRegistry) : () -> LegacyUserConsentDataSource {
    override fun invoke(): LegacyUserConsentDataSource {
        // The developer consent provider reads "PUBLIC" storage, while this one takes the
        // "PRIVATE" store. Swapping the names would point it at different instances.
        return AndroidLegacyUserConsentDataSource(
            registry.resolveService(
                ServiceKey("legacy_privacy_rules", FlattenerRulesUseCase::class)
            ) as FlattenerRulesUseCase,
            registry.resolveService(
                ServiceKey("PRIVATE", JsonStorage::class)
            ) as JsonStorage
        )
    }
}
