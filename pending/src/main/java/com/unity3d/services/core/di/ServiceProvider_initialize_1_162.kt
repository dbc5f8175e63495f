/*
 * Builds AndroidAttribution from three registry entries: the Android Context, the shared
 * ISDKDispatchers and the SessionRepository.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.attribution.AndroidAttribution
import com.unity3d.services.core.domain.ISDKDispatchers
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ServiceProvider_initialize_1_162(
    private val registry: ServicesRegistry
) : Lambda<AndroidAttribution>(0), Function0<AndroidAttribution> {

    override fun invoke(): AndroidAttribution {
        // Arguments are positional, so Context, dispatchers and session repository must stay in
        // this order to match the constructor. Each lookup is cast, and a wrong type throws before
        // construction.
        return AndroidAttribution(
            (registry.resolveService(ServiceKey("", Context::class)) as Context),
            (registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers),
            (registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository),
        )
    }

}
