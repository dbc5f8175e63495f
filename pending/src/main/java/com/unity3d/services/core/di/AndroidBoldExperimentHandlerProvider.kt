/*
 * Supplies a BoldExperimentHandler as AndroidBoldExperimentHandler. Its two dependencies are
 * pulled from the ServicesRegistry when invoke runs, not when the provider is built. The registry
 * must therefore hold both entries before the first call.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.domain.AndroidBoldExperimentHandler
import com.unity3d.ads.core.domain.BoldExperimentHandler

import mn.b0_2

internal class AndroidBoldExperimentHandlerProvider(
    private val registry: ServicesRegistry
) : (() -> BoldExperimentHandler) {
    /**
     * Each lookup is cast with as, so a registry entry of the wrong type fails here with
     * ClassCastException.
     */
    override fun invoke(): BoldExperimentHandler {
        return AndroidBoldExperimentHandler(
            
            gatewayCache = registry.resolveService(ServiceKey("gateway_cache.pb", ByteStringDataSource::class)) as ByteStringDataSource,
            
            dispatcher = registry.resolveService(ServiceKey("io_dispatcher", b0_2::class)) as b0_2,
            
        )
    }
}
