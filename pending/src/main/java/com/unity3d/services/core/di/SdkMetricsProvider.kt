/*
 * Forwards each invoke to the module's sdkMetrics(), so the module decides which sender is
 * returned.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.request.metrics.SDKMetricsSender

internal class SdkMetricsProvider(private val moduleInstance: UnityAdsModule) : () -> SDKMetricsSender {
    override fun invoke(): SDKMetricsSender {
        return moduleInstance.sdkMetrics()
    }
}
