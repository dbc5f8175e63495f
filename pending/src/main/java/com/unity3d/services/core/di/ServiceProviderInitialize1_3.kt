/*
 * Returns the module's defaultDispatcher without consulting any registry.
 */
package com.unity3d.services.core.di

import mn.Dispatcher

internal class ServiceProviderInitialize1_3(private val module: UnityAdsModule) : Function0<Dispatcher> {
    operator override fun invoke(): Dispatcher {
        return this.module.defaultDispatcher()
    }

}
