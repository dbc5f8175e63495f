/*
 * Supplies RemoveUrlQuery as a fresh AndroidRemoveUrlQuery per invoke; it needs nothing from the
 * registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidRemoveUrlQuery
import com.unity3d.ads.core.domain.RemoveUrlQuery

internal object RemoveUrlQueryProvider : () -> RemoveUrlQuery {
    override fun invoke(): RemoveUrlQuery {
        return AndroidRemoveUrlQuery()
    }
}
