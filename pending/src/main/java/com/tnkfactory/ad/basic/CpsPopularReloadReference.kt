/*
 * Adapts a TnkAdListLayoutCpsPopular into a one-argument function: each call with an Int is
 * forwarded to the layout's onClickReload.
 */
package com.tnkfactory.ad.basic

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CpsPopularReloadReference(tnkAdListLayoutCpsPopular: TnkAdListLayoutCpsPopular) : FunctionReferenceImpl(1, tnkAdListLayoutCpsPopular, TnkAdListLayoutCpsPopular::class.java, "onClickReload", "onClickReload(I)V", 0), Function1<Int, Unit> {
    override fun invoke(i: Int) {
        (this.receiver as TnkAdListLayoutCpsPopular).onClickReload(i)
    }
}
