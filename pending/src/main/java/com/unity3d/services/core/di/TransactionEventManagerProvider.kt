/*
 * Supplies a TransactionEventManager, gathering seven dependencies from the registry when invoke
 * runs. They are a scope, the StoreMonitor, two transaction use cases, the
 * TransactionEventRepository, a byte-string store and SendDiagnosticEvent.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionRequest
import com.unity3d.services.store.StoreMonitor

import mn.f0_2

/**
 * The provider holds only the registry and defers every lookup to invoke, so all seven entries
 * must be registered before the first call.
 */
internal class TransactionEventManagerProvider(
    private val registry: ServicesRegistry
) : (() -> TransactionEventManager) {
    /**
     * The f0_2 is looked up under "transaction_scope" and the store under "iap_transaction.pb".
     * Other providers read ByteStringDataSource under different names, so only the key string
     * selects which store the manager gets.
     */
    override fun invoke(): TransactionEventManager {
        return TransactionEventManager(
            
            scope = registry.resolveService(ServiceKey("transaction_scope", f0_2::class)) as f0_2,
            
            storeMonitor = registry.resolveService(ServiceKey("", StoreMonitor::class)) as StoreMonitor,
            
            getTransactionData = registry.resolveService(ServiceKey("", GetTransactionData::class)) as GetTransactionData,
            
            getTransactionRequest = registry.resolveService(ServiceKey("", GetTransactionRequest::class)) as GetTransactionRequest,
            
            transactionEventRepository = registry.resolveService(ServiceKey("", TransactionEventRepository::class)) as TransactionEventRepository,
            
            dataSource = registry.resolveService(ServiceKey("iap_transaction.pb", ByteStringDataSource::class)) as ByteStringDataSource,
            
            sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            
        )
    }
}
