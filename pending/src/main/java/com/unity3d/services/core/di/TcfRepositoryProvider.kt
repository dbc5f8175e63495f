/*
 * Provides a TcfRepository as an AndroidTcfRepository wrapping the TcfDataSource resolved from the
 * registry when invoke runs, so each call builds a new repository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.TcfDataSource
import com.unity3d.ads.core.data.repository.AndroidTcfRepository
import com.unity3d.ads.core.data.repository.TcfRepository

internal class TcfRepositoryProvider(private val registry: ServicesRegistry) : () -> TcfRepository {
    override fun invoke(): TcfRepository {
        return AndroidTcfRepository(
            registry.resolveService(
                ServiceKey("", TcfDataSource::class)
            ) as TcfDataSource
        )
    }
}
