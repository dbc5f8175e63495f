/*
 * Supplies an OperativeEventRepository by calling OperativeEventRepository() with no arguments and
 * no registry lookups.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OperativeEventRepository

internal object OperativeEventRepositoryProvider : (() -> OperativeEventRepository) {
    override fun invoke(): OperativeEventRepository {
        return OperativeEventRepository(
            
        )
    }
}
