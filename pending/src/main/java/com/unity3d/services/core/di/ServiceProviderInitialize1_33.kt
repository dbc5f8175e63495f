/*
 * Builds the MeasurementsService through the module's measurementService from a Context and an
 * ISDKDispatchers, both resolved from the registry.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.core.domain.ISDKDispatchers

internal class ServiceProviderInitialize1_33(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<MeasurementsService> {
    operator override fun invoke(): MeasurementsService {
        // The Context is resolved first, then ISDKDispatchers; both lookups repeat on every
        // invoke, and a mismatched type fails at the cast.
        return this.module.measurementService(this.registry.resolveService(
                ServiceKey("", Context::class)) as Context, this.registry.resolveService(
                ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers)
    }

}
