/*
 * Supplies a CacheRepository as AndroidCacheRepository, with five dependencies resolved from the
 * registry at invoke time. All five must be registered before the first call. Services are keyed
 * by a name plus a class. The dispatcher is taken under "io_dispatcher" and the CacheDataSource
 * under "remote", so renaming either key changes which instance the repository receives.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.data.repository.AndroidCacheRepository
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CreateFile
import com.unity3d.ads.core.domain.GetCacheDirectory

import mn.b0_2

internal class AndroidCacheRepositoryProvider(
    private val registry: ServicesRegistry
) : (() -> CacheRepository) {
    override fun invoke(): CacheRepository {
        // Named arguments are evaluated in the order written. The registry is queried for the
        // dispatcher first and the Context last, and a failing lookup stops the later ones from
        // running.
        return AndroidCacheRepository(
            
            dispatcher = registry.resolveService(ServiceKey("io_dispatcher", b0_2::class)) as b0_2,
            
            getCacheDirectory = registry.resolveService(ServiceKey("", GetCacheDirectory::class)) as GetCacheDirectory,
            
            createFile = registry.resolveService(ServiceKey("", CreateFile::class)) as CreateFile,
            
            fileCacheDataSource = registry.resolveService(ServiceKey("remote", CacheDataSource::class)) as CacheDataSource,
            
            context = registry.resolveService(ServiceKey("", Context::class)) as Context,
            
        )
    }
}
