/*
 * Stateless singleton factory returning a new AndroidTcfDataSource as the TcfDataSource on every
 * invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidTcfDataSource
import com.unity3d.ads.core.data.datasource.TcfDataSource

internal object ServiceProviderInitialize1_39 : Function0<TcfDataSource> {
    operator override fun invoke(): TcfDataSource {
        return AndroidTcfDataSource()
    }

}
