package com.tnkfactory.ad.basic

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapts a TnkAdListItemLayout into a one-argument function: each call with an Int is forwarded to
 * the layout's onClickReload.
 */
internal class ReloadClickReference(tnkAdListItemLayout: TnkAdListItemLayout) : FunctionReferenceImpl(1, tnkAdListItemLayout, TnkAdListItemLayout::class.java, "onClickReload", "onClickReload(I)V", 0), Function1<Int, Unit> {
    override fun invoke(i: Int) {
        (this.receiver as TnkAdListItemLayout).onClickReload(i)
    }
}
