/*
 * Adapts a TnkAdListLayoutCpsB into a one-argument function: each call with an Int is forwarded to
 * the layout's onClickReload.
 */
package com.tnkfactory.ad.basic

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CpsBReloadReference(tnkAdListLayoutCpsB: TnkAdListLayoutCpsB) : FunctionReferenceImpl(1, tnkAdListLayoutCpsB, TnkAdListLayoutCpsB::class.java, "onClickReload", "onClickReload(I)V", 0), Function1<Int, Unit> {
    override fun invoke(i: Int) {
        (this.receiver as TnkAdListLayoutCpsB).onClickReload(i)
    }
}
