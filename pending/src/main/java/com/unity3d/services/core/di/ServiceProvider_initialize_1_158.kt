/*
 * Wraps the registry's IEventSender in a new StoreWebViewEventSender each time invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.webview.bridge.IEventSender
import com.unity3d.services.store.StoreWebViewEventSender
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ServiceProvider_initialize_1_158(
    private val registry: ServicesRegistry
) : Lambda<StoreWebViewEventSender>(0), Function0<StoreWebViewEventSender> {

    override fun invoke(): StoreWebViewEventSender {
        // The StoreEventListenerFactory provider resolves this StoreWebViewEventSender type, so
        // building that factory also depends on an IEventSender being resolvable.
        return StoreWebViewEventSender(
            (registry.resolveService(ServiceKey("", IEventSender::class)) as IEventSender),
        )
    }

}
