/*
 * Builds an SDKErrorHandler and returns it as d0_2. On each invoke it resolves the service named
 * "io_dispatcher", the alternative flow reader, the diagnostic event sender and the SDK metrics
 * sender.
 */
package com.unity3d.services.core.di

import bn.a_2

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.SDKErrorHandler
import com.unity3d.services.core.request.metrics.SDKMetricsSender

import mn.b0_2
import mn.d0_2

internal class ServiceFactory144(private val registry: ServicesRegistry) : a_2<d0_2> {

    /**
     * Only the dispatcher uses a named key; the other three are looked up by type.
     */
    override fun invoke(): d0_2 =
        SDKErrorHandler(
            dispatcher = registry.resolveService(ServiceKey("io_dispatcher", b0_2::class)) as b0_2,
            config = registry.resolveService(ServiceKey("", AlternativeFlowReader::class)) as AlternativeFlowReader,
            sendDiagnosticEvents = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            sdkMetricsSender = registry.resolveService(ServiceKey("", SDKMetricsSender::class)) as SDKMetricsSender,
        )
}
