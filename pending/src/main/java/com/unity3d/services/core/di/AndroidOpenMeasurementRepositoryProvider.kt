/*
 * Supplies an OpenMeasurementRepository as AndroidOpenMeasurementRepository, with an OmidManager
 * and a b0_2 taken from the registry at invoke time.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.repository.AndroidOpenMeasurementRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository

import mn.b0_2

internal class AndroidOpenMeasurementRepositoryProvider(
    private val registry: ServicesRegistry
) : (() -> OpenMeasurementRepository) {
    override fun invoke(): OpenMeasurementRepository {
        // The other providers here fetch b0_2 under "io_dispatcher", but this one uses
        // "main_dispatcher". The key string alone decides which b0_2 instance the repository is
        // given.
        return AndroidOpenMeasurementRepository(
            
            dispatcher = registry.resolveService(ServiceKey("main_dispatcher", b0_2::class)) as b0_2,
            
            manager = registry.resolveService(ServiceKey("", OmidManager::class)) as OmidManager,
            
        )
    }
}
