/*
 * Obtains the gateway data store by delegating to the module's gatewayDataStore, passing the
 * registry's Context and the service named "io_dispatcher".
 */
package com.unity3d.services.core.di

import a5.j_2

import android.content.Context

import bn.a_2

import mn.b0_2

internal class ServiceFactory14(private val module: UnityAdsModule, private val registry: ServicesRegistry) : a_2<j_2> {

    override fun invoke(): j_2 =
        module.gatewayDataStore(
            context = registry.resolveService(ServiceKey("", Context::class)) as Context,
            ioDispatcher = registry.resolveService(ServiceKey("io_dispatcher", b0_2::class)) as b0_2
        )
}
