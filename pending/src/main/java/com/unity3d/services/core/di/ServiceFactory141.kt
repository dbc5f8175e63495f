/*
 * Creates a BackgroundWorker on each invoke, giving it the Android Context resolved from the
 * registry by type; no other dependency is needed.
 */
package com.unity3d.services.core.di

import android.content.Context

import bn.a_2

import com.unity3d.ads.core.domain.work.BackgroundWorker

internal class ServiceFactory141(private val registry: ServicesRegistry) : a_2<BackgroundWorker> {

    override fun invoke(): BackgroundWorker =
        BackgroundWorker(
            context = registry.resolveService(ServiceKey("", Context::class)) as Context,
        )
}
