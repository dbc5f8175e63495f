/*
 * Binds a reference to FilterBottomSheetFragment.dismiss as a no-argument function. Invoking it
 * casts the stored receiver back to the fragment and dismisses it.
 */
package app.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

class FilterDismissAction(filterBottomSheetFragment: FilterBottomSheetFragment) : FunctionReferenceImpl(
    0,
    filterBottomSheetFragment,
    FilterBottomSheetFragment::class.java,
    "dismiss",
    "dismiss()V",
    0
), () -> Unit {
    override fun invoke() {
        (this.receiver as FilterBottomSheetFragment).dismiss()
    }
}
