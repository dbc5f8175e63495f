/*
 * Builds the remote CacheDataSource on top of the registry's HttpClient, resolved each time invoke
 * runs. Every call gives a separate data source instance.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidRemoteCacheDataSource
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.services.core.network.core.HttpClient

internal class RemoteCacheDataSourceProvider(private val registry: ServicesRegistry) : () -> CacheDataSource {
    override fun invoke(): CacheDataSource {
        return AndroidRemoteCacheDataSource(
            registry.resolveService(
                ServiceKey("", HttpClient::class)
            ) as HttpClient
        )
    }
}
