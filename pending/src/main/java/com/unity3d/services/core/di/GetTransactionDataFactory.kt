/*
 * Supplies the GetTransactionData interface with AndroidGetTransactionData, which needs only a
 * GetByteStringId resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.AndroidGetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionData

internal class GetTransactionDataFactory (private val registry: ServicesRegistry) : () -> GetTransactionData {
    override fun invoke(): GetTransactionData {
        // Callers that ask for GetTransactionData receive this concrete class through the
        // interface type.
        return AndroidGetTransactionData(
            registry.resolveService<GetByteStringId>(ServiceKey(named = "", GetByteStringId::class)) as GetByteStringId,
        )
    }
}
