/*
 * Returns a new FetchGLInfoDataMigration typed as e_2. It is built around the
 * GetOpenGLRendererInfo that the registry resolves at the moment invoke runs.
 */
package com.unity3d.services.core.di

import a5.e_2
import com.unity3d.ads.core.data.datasource.FetchGLInfoDataMigration
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo

internal class FetchGLInfoDataMigrationProvider(private val registry: ServicesRegistry) : () -> e_2 {
    override fun invoke(): e_2 {
        return FetchGLInfoDataMigration(
            registry.resolveService(
                ServiceKey("", GetOpenGLRendererInfo::class)
            ) as GetOpenGLRendererInfo
        )
    }
}
