/*
 * Supplies a DeviceInfoRepository as AndroidDeviceInfoRepository. It combines the static, dynamic
 * and privacy device-info data sources with the SessionRepository, all resolved from the registry
 * at invoke time.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.repository.AndroidDeviceInfoRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository

internal class AndroidDeviceInfoRepositoryProvider(
    private val registry: ServicesRegistry
) : (() -> DeviceInfoRepository) {
    /**
     * SessionRepository is resolved from the same registry as the data sources, so device info can
     * only be built once a SessionRepository is registered. Arguments are evaluated top to bottom,
     * and a failing lookup prevents the remaining ones from running.
     */
    override fun invoke(): DeviceInfoRepository {
        return AndroidDeviceInfoRepository(
            
            staticDeviceInfoDataSource = registry.resolveService(ServiceKey("", StaticDeviceInfoDataSource::class)) as StaticDeviceInfoDataSource,
            
            dynamicDeviceInfoDataSource = registry.resolveService(ServiceKey("", DynamicDeviceInfoDataSource::class)) as DynamicDeviceInfoDataSource,
            
            privacyDeviceInfoDataSource = registry.resolveService(ServiceKey("", PrivacyDeviceInfoDataSource::class)) as PrivacyDeviceInfoDataSource,
            
            sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
            
        )
    }
}
