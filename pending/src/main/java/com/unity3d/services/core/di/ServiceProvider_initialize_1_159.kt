/*
 * Stateless provider that returns a GatewayStoreExceptionHandler whenever a StoreExceptionHandler
 * is asked for.
 */
package com.unity3d.services.core.di

import com.unity3d.services.store.core.GatewayStoreExceptionHandler
import com.unity3d.services.store.core.StoreExceptionHandler
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Declared as an object because it needs no registry or module, so one shared instance serves
 * every caller.
 */
internal object ServiceProvider_initialize_1_159 : Lambda<StoreExceptionHandler>(0), Function0<StoreExceptionHandler> {

    override fun invoke(): StoreExceptionHandler {
        // The result type is StoreExceptionHandler, so callers see only that type. Each call still
        // creates a fresh GatewayStoreExceptionHandler.
        return GatewayStoreExceptionHandler()
    }

}
