/*
 * Supplies an AdRepository by returning AndroidAdRepository with no arguments, so it makes no
 * registry lookups.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.AndroidAdRepository

internal object AndroidAdRepositoryProvider : (() -> AdRepository) {
    override fun invoke(): AdRepository {
        return AndroidAdRepository(
            
        )
    }
}
