/*
 * Builds a TransactionEventObserver on each invoke from six registry services, three of which are
 * picked by name rather than by type alone.
 */
package com.unity3d.services.core.di

import bn.a_2

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import com.unity3d.ads.gatewayclient.GatewayClient

import mn.b0_2

internal class ServiceFactory131(private val registry: ServicesRegistry) : a_2<TransactionEventObserver> {

    /**
     * The names matter: the dispatcher comes from "default_dispatcher", the request policy from
     * "other_req" and the byte-string source from "iap_transaction.pb". Registering under another
     * name would hand back a different instance or none. Each `as` cast throws if the resolved
     * object has the wrong type.
     */
    override fun invoke(): TransactionEventObserver =
        TransactionEventObserver(
            universalRequestForPayloadUseCase = registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad,
            defaultDispatcher = registry.resolveService(ServiceKey("default_dispatcher", b0_2::class)) as b0_2,
            transactionEventRepository = registry.resolveService(ServiceKey("", TransactionEventRepository::class)) as TransactionEventRepository,
            gatewayClient = registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient,
            getRequestPolicy = registry.resolveService(ServiceKey("other_req", GetRequestPolicy::class)) as GetRequestPolicy,
            byteStringDataSource = registry.resolveService(ServiceKey("iap_transaction.pb", ByteStringDataSource::class)) as ByteStringDataSource
        )
}
