/*
 * Provides a MediationDataSource backed by the "PUBLIC" JsonStorage from the registry. The game
 * server id reader and the developer consent source use the same named storage.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidMediationDataSource
import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.services.core.misc.JsonStorage

internal class MediationDataSourceProvider(private val registry: ServicesRegistry) : () -> MediationDataSource {
    override fun invoke(): MediationDataSource {
        return AndroidMediationDataSource(
            registry.resolveService(
                ServiceKey("PUBLIC", JsonStorage::class)
            ) as JsonStorage
        )
    }
}
