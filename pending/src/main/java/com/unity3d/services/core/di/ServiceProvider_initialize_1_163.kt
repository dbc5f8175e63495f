/*
 * Creates an AdPlayerScope bound to the CoroutineDispatcher stored under "default_dispatcher".
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AdPlayerScope
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import mn.CoroutineDispatcher

internal class ServiceProvider_initialize_1_163(
    private val registry: ServicesRegistry
) : Lambda<AdPlayerScope>(0), Function0<AdPlayerScope> {

    override fun invoke(): AdPlayerScope {
        // The key name picks the default dispatcher. Using "io_dispatcher" or "main_dispatcher"
        // instead would give the scope a different CoroutineDispatcher entry.
        return AdPlayerScope(
            (registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher),
        )
    }

}
