/*
 * Binds a TnkFilterDialog as a one-argument function: each call with a
 * TnkCpsSearchResultHeader.FilterOption is forwarded to the dialog's onFilterSelected.
 */
package com.tnkfactory.ad.basic

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FilterSelectedReference(tnkFilterDialog: TnkFilterDialog) : FunctionReferenceImpl(1, tnkFilterDialog, TnkFilterDialog::class.java, "onFilterSelected", "onFilterSelected(Lcom/tnkfactory/ad/basic/TnkCpsSearchResultHeader\$FilterOption;)V", 0), Function1<TnkCpsSearchResultHeader.FilterOption, Unit> {
    override fun invoke(filterOption: TnkCpsSearchResultHeader.FilterOption) {
        (this.receiver as TnkFilterDialog).onFilterSelected(filterOption)
    }
}
