/*
 * Assembles the local CacheDataSource from the registry's CreateFile and GetFileExtensionFromUrl.
 * Both are resolved on each invoke, so they must be registered by then.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidLocalCacheDataSource
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.domain.CreateFile
import com.unity3d.ads.core.domain.GetFileExtensionFromUrl

internal class LocalCacheDataSourceProvider(private val registry: ServicesRegistry) : () -> CacheDataSource {
    override fun invoke(): CacheDataSource {
        // The return type is CacheDataSource, the same as RemoteCacheDataSourceProvider's, so the
        // type alone does not say which cache is returned.
        return AndroidLocalCacheDataSource(
            registry.resolveService(
                ServiceKey("", CreateFile::class)
            ) as CreateFile,
            registry.resolveService(
                ServiceKey("", GetFileExtensionFromUrl::class)
            ) as GetFileExtensionFromUrl
        )
    }
}
