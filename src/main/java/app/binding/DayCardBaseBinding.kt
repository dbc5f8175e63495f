/*
 * Wraps an inflated day_card_base tree and looks up its banner image and confirm text once, when
 * the binding is built. inflate builds the tree and passes it to bind, and bind casts the root to
 * ConstraintLayout before calling the constructor.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import kr.landebex.solroro.R

/** Binding of layout/day_card_base (the attendance dialog); its days' views (iv_dayN, tv_dayN, tv_rwdN) are found by name. */
class DayCardBaseBinding(private val rootView: ConstraintLayout) : ViewBinding {
    @JvmField val ivBanner: ImageView = rootView.findViewById(R.id.ivBanner)
    @JvmField val tvConfirm: TextView = rootView.findViewById(R.id.tvConfirm)

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DayCardBaseBinding {
            val view = inflater.inflate(R.layout.day_card_base, parent, false)
            // The layout is always inflated without attaching, so it is added only when the caller
            // asks. parent must then be non-null, or the !! throws.
            if (attachToParent) parent!!.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): DayCardBaseBinding = DayCardBaseBinding(view as ConstraintLayout)
    }
}
