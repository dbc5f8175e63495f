/*
 * Supplies an f0_2 by delegating to UnityAdsModule.initCoroutineScope. It passes the
 * ISDKDispatchers, the d0_2 under "sdk" and the m1_2 under "public_job", all from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import mn.d0_2
import mn.f0_2
import mn.m1_2

internal class CoroutineScopeProvider(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : (() -> f0_2) {
    /**
     * Unlike the other providers, this one leaves construction to the module and only gathers the
     * arguments for it.
     */
    override fun invoke(): f0_2 {
        return module.initCoroutineScope(
            
            dispatchers = registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
            
            sdkDispatcher = registry.resolveService(ServiceKey("sdk", d0_2::class)) as d0_2,
            
            supervisorJob = registry.resolveService(ServiceKey("public_job", m1_2::class)) as m1_2,
            
        )
    }
}
