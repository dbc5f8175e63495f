/*
 * Delegates to UnityAdsModule.omidCoroutineScope, feeding it ISDKDispatchers plus a d0_2 resolved
 * under "sdk" and an m1_2 resolved under "public_job".
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import mn.d0_2
import mn.f0_2
import mn.m1_2

/**
 * Unlike most factories here, it holds the module as well as the registry, because its result
 * comes from a module method rather than a constructor.
 */
internal class OmidCoroutineScopeFactory (private val module: UnityAdsModule, private val registry: ServicesRegistry) : () -> f0_2 {
    override fun invoke(): f0_2 {
        return module.omidCoroutineScope(
            registry.resolveService<ISDKDispatchers>(ServiceKey(named = "", ISDKDispatchers::class)) as ISDKDispatchers,
            registry.resolveService<d0_2>(ServiceKey(named = "sdk", d0_2::class)) as d0_2,
            registry.resolveService<m1_2>(ServiceKey(named = "public_job", m1_2::class)) as m1_2,
        )
    }
}
