/*
 * Binds the GetTransactionRequest interface to CommonGetTransactionRequest, built from the
 * DeviceInfoRepository that the registry returns.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.events.CommonGetTransactionRequest
import com.unity3d.ads.core.domain.events.GetTransactionRequest

internal class GetTransactionRequestFactory (private val registry: ServicesRegistry) : () -> GetTransactionRequest {
    override fun invoke(): GetTransactionRequest {
        // GetOperativeEventRequestFactory resolves DeviceInfoRepository through this same key.
        return CommonGetTransactionRequest(
            registry.resolveService<DeviceInfoRepository>(ServiceKey(named = "", DeviceInfoRepository::class)) as DeviceInfoRepository,
        )
    }
}
