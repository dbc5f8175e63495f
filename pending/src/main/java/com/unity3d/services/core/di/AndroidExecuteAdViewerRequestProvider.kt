/*
 * Supplies an ExecuteAdViewerRequest as AndroidExecuteAdViewerRequest. It is built from the
 * registry's HttpClient and the b0_2 stored under "io_dispatcher", both looked up when invoke
 * runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidExecuteAdViewerRequest
import com.unity3d.ads.core.domain.ExecuteAdViewerRequest
import com.unity3d.services.core.network.core.HttpClient

import mn.b0_2

internal class AndroidExecuteAdViewerRequestProvider(
    private val registry: ServicesRegistry
) : (() -> ExecuteAdViewerRequest) {
    /**
     * A missing or mistyped registry entry surfaces when this method runs, not when the provider
     * is created.
     */
    override fun invoke(): ExecuteAdViewerRequest {
        return AndroidExecuteAdViewerRequest(
            
            dispatcher = registry.resolveService(ServiceKey("io_dispatcher", b0_2::class)) as b0_2,
            
            httpClient = registry.resolveService(ServiceKey("", HttpClient::class)) as HttpClient,
            
        )
    }
}
