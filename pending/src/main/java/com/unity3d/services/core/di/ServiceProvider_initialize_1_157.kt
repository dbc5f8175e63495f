/*
 * Creates a StoreMonitor around the registry's StoreExceptionHandler entry. A sibling object in
 * this package produces a GatewayStoreExceptionHandler typed as StoreExceptionHandler.
 */
package com.unity3d.services.core.di

import com.unity3d.services.store.StoreMonitor
import com.unity3d.services.store.core.StoreExceptionHandler
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ServiceProvider_initialize_1_157(
    private val registry: ServicesRegistry
) : Lambda<StoreMonitor>(0), Function0<StoreMonitor> {

    override fun invoke(): StoreMonitor {
        // The handler is resolved on every invoke, so each new StoreMonitor gets whatever the
        // registry returns at that moment.
        return StoreMonitor(
            (registry.resolveService(ServiceKey("", StoreExceptionHandler::class)) as StoreExceptionHandler),
        )
    }

}
