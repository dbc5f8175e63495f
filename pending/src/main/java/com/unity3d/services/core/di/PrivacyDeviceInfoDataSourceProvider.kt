/*
 * Creates the privacy device info data source from the Context held in the registry, looked up at
 * invoke time. The cast throws if that entry holds another type.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidPrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource

internal class PrivacyDeviceInfoDataSourceProvider(private val registry: ServicesRegistry) : () -> PrivacyDeviceInfoDataSource {
    override fun invoke(): PrivacyDeviceInfoDataSource {
        return AndroidPrivacyDeviceInfoDataSource(
            registry.resolveService(
                ServiceKey("", Context::class)
            ) as Context
        )
    }
}
