/*
 * Builds a UniversalRequestDataSource over the j_2 registered under "universal_request.pb",
 * resolved on each invoke. The cast throws if that entry holds another type.
 */
package com.unity3d.services.core.di

import a5.j_2
import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource

internal class UniversalRequestDataSourceProvider(private val registry: ServicesRegistry) : () -> UniversalRequestDataSource {
    override fun invoke(): UniversalRequestDataSource {
        return UniversalRequestDataSource(
            registry.resolveService(
                ServiceKey("universal_request.pb", j_2::class)
            ) as j_2
        )
    }
}
