/*
 * Assembles the static device info data source from four registry services resolved at invoke
 * time: Context, the ByteStringDataSource named "glinfo.pb", AnalyticsDataSource and
 * StoreDataSource.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidStaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.AnalyticsDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StoreDataSource

internal class StaticDeviceInfoDataSourceProvider(private val registry: ServicesRegistry) : () -> StaticDeviceInfoDataSource {
    override fun invoke(): StaticDeviceInfoDataSource {
        // The ByteStringDataSource is chosen by the "glinfo.pb" name, and changing it selects a
        // different registered store. Arguments follow the constructor's positional order, and
        // each cast throws when the registry holds another type.
        return AndroidStaticDeviceInfoDataSource(
            registry.resolveService(
                ServiceKey("", Context::class)
            ) as Context,
            registry.resolveService(
                ServiceKey("glinfo.pb", ByteStringDataSource::class)
            ) as ByteStringDataSource,
            registry.resolveService(
                ServiceKey("", AnalyticsDataSource::class)
            ) as AnalyticsDataSource,
            registry.resolveService(
                ServiceKey("", StoreDataSource::class)
            ) as StoreDataSource
        )
    }
}
