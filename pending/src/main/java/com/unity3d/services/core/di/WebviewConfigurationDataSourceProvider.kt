/*
 * Builds a WebviewConfigurationDataSource over the j_2 registered as "webview_config.pb". The
 * universal request store looks up the same type, so only the name separates the two.
 */
package com.unity3d.services.core.di

import a5.j_2
import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource

internal class WebviewConfigurationDataSourceProvider(private val registry: ServicesRegistry) : () -> WebviewConfigurationDataSource {
    override fun invoke(): WebviewConfigurationDataSource {
        return WebviewConfigurationDataSource(
            registry.resolveService(
                ServiceKey("webview_config.pb", j_2::class)
            ) as j_2
        )
    }
}
