/*
 * Creates TriggerInitializeListener with the b0_2 value registered as "main_dispatcher", the same
 * key that LegacyShowUseCaseFactory uses.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.TriggerInitializeListener

import mn.b0_2

internal class TriggerInitializeListenerFactory (private val registry: ServicesRegistry) : () -> TriggerInitializeListener {
    override fun invoke(): TriggerInitializeListener {
        return TriggerInitializeListener(
            registry.resolveService<b0_2>(ServiceKey(named = "main_dispatcher", b0_2::class)) as b0_2,
        )
    }
}
