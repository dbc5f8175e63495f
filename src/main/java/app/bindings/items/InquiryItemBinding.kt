/*
 * Holds one inquiry row's views as JvmField properties, so Java adapters read them as plain fields
 * rather than through getters. The constructor stores each view and the int variant as given, and
 * getRoot exposes the private ConstraintLayout root as a View.
 */
package app.bindings.items

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.makeramen.roundedimageview.RoundedImageView

/** An inquiry's row (res/layout/item_inquiry.xml, InquiryListAdapter): its category, date, state, title and thumbnail. */
class InquiryItemBinding(
    private val rootView: ConstraintLayout,
    @JvmField val divider: View,
    @JvmField val ivThumb: RoundedImageView,
    @JvmField val tvCategory: TextView,
    @JvmField val tvDate: TextView,
    @JvmField val tvState: TextView,
    @JvmField val tvTitle: TextView,
    @JvmField val variant: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
