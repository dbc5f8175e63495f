/*
 * Supplies a GetCacheDirectory, the type AndroidCacheRepositoryProvider requests from the
 * registry, as CommonGetCacheDirectory with no arguments.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonGetCacheDirectory
import com.unity3d.ads.core.domain.GetCacheDirectory

internal object CommonGetCacheDirectoryProvider : (() -> GetCacheDirectory) {
    override fun invoke(): GetCacheDirectory {
        return CommonGetCacheDirectory(
            
        )
    }
}
