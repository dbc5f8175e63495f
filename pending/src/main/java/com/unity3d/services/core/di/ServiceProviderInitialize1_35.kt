/*
 * Stateless singleton factory that creates a new CronetEngineBuilderFactory on every invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.network.core.CronetEngineBuilderFactory

internal object ServiceProviderInitialize1_35 : Function0<CronetEngineBuilderFactory> {
    operator override fun invoke(): CronetEngineBuilderFactory {
        return CronetEngineBuilderFactory()
    }

}
