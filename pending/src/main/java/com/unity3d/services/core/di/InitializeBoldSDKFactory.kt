/*
 * Wires up AndroidInitializeBoldSDK, the InitializeBoldSDK implementation, from fifteen services
 * resolved out of the registry. Several of those types, such as EventObservers and
 * TriggerInitializeListener, have their own factories in this package. As a result, one invoke
 * call can cascade through many nested registry lookups. The registry reference is stored at
 * construction and is used only inside invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidInitializeBoldSDK
import com.unity3d.ads.core.domain.ClearCache
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.InitializeBoldSDK
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerInitializeListener
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.configuration.ConfigurationReader

import mn.b0_2

internal class InitializeBoldSDKFactory (private val registry: ServicesRegistry) : () -> InitializeBoldSDK {
    /**
     * Each call constructs a fresh AndroidInitializeBoldSDK. Whether its dependencies are shared
     * with other objects depends on what the registry returns for each key.
     */
    override fun invoke(): InitializeBoldSDK {
        // Two lookups use names: b0_2 under "default_dispatcher", and GetRequestPolicy under
        // "init_req". TriggerInitializationCompletedRequestFactory uses the same "init_req" policy
        // name, while SendPrivacyUpdateRequestFactory asks for "other_req". Editing either string
        // changes which registered binding is looked up. All fifteen parameter types are distinct,
        // so a misordered argument fails to compile.
        return AndroidInitializeBoldSDK(
            registry.resolveService<b0_2>(ServiceKey(named = "default_dispatcher", b0_2::class)) as b0_2,
            registry.resolveService<InitializeOMSDK>(ServiceKey(named = "", InitializeOMSDK::class)) as InitializeOMSDK,
            registry.resolveService<GetInitializationRequest>(ServiceKey(named = "", GetInitializationRequest::class)) as GetInitializationRequest,
            registry.resolveService<GetRequestPolicy>(ServiceKey(named = "init_req", GetRequestPolicy::class)) as GetRequestPolicy,
            registry.resolveService<ClearCache>(ServiceKey(named = "", ClearCache::class)) as ClearCache,
            registry.resolveService<HandleGatewayInitializationResponse>(ServiceKey(named = "", HandleGatewayInitializationResponse::class)) as HandleGatewayInitializationResponse,
            registry.resolveService<GatewayClient>(ServiceKey(named = "", GatewayClient::class)) as GatewayClient,
            registry.resolveService<SessionRepository>(ServiceKey(named = "", SessionRepository::class)) as SessionRepository,
            registry.resolveService<EventObservers>(ServiceKey(named = "", EventObservers::class)) as EventObservers,
            registry.resolveService<TriggerInitializeListener>(ServiceKey(named = "", TriggerInitializeListener::class)) as TriggerInitializeListener,
            registry.resolveService<SendDiagnosticEvent>(ServiceKey(named = "", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            registry.resolveService<DiagnosticEventRepository>(ServiceKey(named = "", DiagnosticEventRepository::class)) as DiagnosticEventRepository,
            registry.resolveService<StorageManager>(ServiceKey(named = "", StorageManager::class)) as StorageManager,
            registry.resolveService<ConfigurationReader>(ServiceKey(named = "", ConfigurationReader::class)) as ConfigurationReader,
            registry.resolveService<SDKPropertiesManager>(ServiceKey(named = "", SDKPropertiesManager::class)) as SDKPropertiesManager,
        )
    }
}
