/*
 * Builds a StoreEventListenerFactory around the StoreWebViewEventSender taken from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.store.StoreWebViewEventSender
import com.unity3d.services.store.core.StoreEventListenerFactory
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ServiceProvider_initialize_1_160(
    private val registry: ServicesRegistry
) : Lambda<StoreEventListenerFactory>(0), Function0<StoreEventListenerFactory> {

    override fun invoke(): StoreEventListenerFactory {
        // Resolving StoreWebViewEventSender goes through the registry rather than constructing one
        // here. Its construction in turn needs an IEventSender, so both must resolve for this call
        // to succeed.
        return StoreEventListenerFactory(
            (registry.resolveService(ServiceKey("", StoreWebViewEventSender::class)) as StoreWebViewEventSender),
        )
    }

}
