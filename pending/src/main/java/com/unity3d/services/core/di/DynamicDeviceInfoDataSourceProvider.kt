/*
 * Creates the dynamic device info data source from the registry's Context and LifecycleDataSource.
 * Both are resolved anew on each invoke, so every call yields a separate instance built from
 * whatever objects the registry returns.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidDynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource

internal class DynamicDeviceInfoDataSourceProvider(private val registry: ServicesRegistry) : () -> DynamicDeviceInfoDataSource {
    override fun invoke(): DynamicDeviceInfoDataSource {
        // A registration of the wrong type fails the cast here, when the function is called.
        return AndroidDynamicDeviceInfoDataSource(
            registry.resolveService(
                ServiceKey("", Context::class)
            ) as Context,
            registry.resolveService(
                ServiceKey("", LifecycleDataSource::class)
            ) as LifecycleDataSource
        )
    }
}
