/*
 * Supplies a LifecycleDataSource by constructing a new AndroidLifecycleDataSource on each invoke,
 * with no registry lookups.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource

internal object LifecycleDataSourceProvider : () -> LifecycleDataSource {
    override fun invoke(): LifecycleDataSource {
        return AndroidLifecycleDataSource()
    }
}
