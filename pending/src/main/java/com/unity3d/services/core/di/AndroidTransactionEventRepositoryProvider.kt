/*
 * Supplies a TransactionEventRepository as AndroidTransactionEventRepository with no arguments, so
 * this provider never touches the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AndroidTransactionEventRepository
import com.unity3d.ads.core.data.repository.TransactionEventRepository

internal object AndroidTransactionEventRepositoryProvider : (() -> TransactionEventRepository) {
    override fun invoke(): TransactionEventRepository {
        return AndroidTransactionEventRepository(
            
        )
    }
}
