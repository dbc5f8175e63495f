package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.AndroidHttpClientProvider
import com.unity3d.ads.core.domain.HttpClientProvider
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.network.core.CronetEngineBuilderFactory

/**
 * Builds an AndroidHttpClientProvider directly, without the module, from six registry services: a
 * ConfigFileFromLocalStorage, an AlternativeFlowReader, ISDKDispatchers, a SendDiagnosticEvent, a
 * Context and a CronetEngineBuilderFactory.
 */
internal class ServiceProviderInitialize1_36(private val registry: ServicesRegistry) : Function0<HttpClientProvider> {
    operator override fun invoke(): HttpClientProvider {
        // Arguments are resolved left to right in constructor order, so any service that fails to
        // resolve or cast stops construction before the later ones are looked up; the
        // AlternativeFlowReader and CronetEngineBuilderFactory types match those that
        // ServiceProviderInitialize1_38 and ServiceProviderInitialize1_35 construct.
        return AndroidHttpClientProvider(this.registry.resolveService(
                ServiceKey("", ConfigFileFromLocalStorage::class)) as ConfigFileFromLocalStorage,
                this.registry.resolveService(ServiceKey("",
                AlternativeFlowReader::class)) as AlternativeFlowReader, this.registry.resolveService(
                ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers, this.registry.resolveService(
                ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent, this.registry.resolveService(
                ServiceKey("", Context::class)) as Context, this.registry.resolveService(
                ServiceKey("", CronetEngineBuilderFactory::class)) as CronetEngineBuilderFactory)
    }

}
