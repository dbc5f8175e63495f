/*
 * Builds AndroidGetWebViewContainerUseCase from the Context, the AndroidWebViewClient produced by
 * a sibling factory, a diagnostics sender for web view client errors, and two named
 * CoroutineDispatcher entries.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import mn.CoroutineDispatcher

internal class ServiceProvider_initialize_1_165(
    private val registry: ServicesRegistry
) : Lambda<AndroidGetWebViewContainerUseCase>(0), Function0<AndroidGetWebViewContainerUseCase> {

    override fun invoke(): AndroidGetWebViewContainerUseCase {
        // Both dispatchers share the CoroutineDispatcher class and differ only by key name. The
        // fourth argument must therefore stay "main_dispatcher" and the fifth
        // "default_dispatcher". Swapping them would still type-check, but the use case would get
        // the wrong dispatcher for each role.
        return AndroidGetWebViewContainerUseCase(
            (registry.resolveService(ServiceKey("", Context::class)) as Context),
            (registry.resolveService(ServiceKey("", AndroidWebViewClient::class)) as AndroidWebViewClient),
            (registry.resolveService(ServiceKey("", SendWebViewClientErrorDiagnostics::class)) as SendWebViewClientErrorDiagnostics),
            (registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher),
            (registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher),
        )
    }

}
