/*
 * Supplies GetFileExtensionFromUrl as a CommonGetFileExtensionFromUrl wrapping the registry's
 * RemoveUrlQuery. A RemoveUrlQuery must be registered before this is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonGetFileExtensionFromUrl
import com.unity3d.ads.core.domain.GetFileExtensionFromUrl
import com.unity3d.ads.core.domain.RemoveUrlQuery

internal class GetFileExtensionFromUrlProvider(private val registry: ServicesRegistry) : () -> GetFileExtensionFromUrl {
    override fun invoke(): GetFileExtensionFromUrl {
        return CommonGetFileExtensionFromUrl(
            registry.resolveService(ServiceKey("", RemoveUrlQuery::class)) as RemoveUrlQuery
        )
    }
}
