/*
 * Supplies the module's publicJsonStorage; it needs no registry, so it depends on no other
 * service.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.misc.JsonStorage

internal class ServiceProviderInitialize1_29(
    private val module: UnityAdsModule
) : Function0<JsonStorage> {
    operator override fun invoke(): JsonStorage {
        return this.module.publicJsonStorage()
    }

}
