/*
 * Inflates the notice list layout into a LinearRecyclerBinding holding the root ConstraintLayout,
 * the no-result view and the recycler view. A NullPointerException naming the resource id is
 * thrown when either child is missing.
 */
package app.notice.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.LinearRecyclerBinding
import kr.landebex.solroro.R

object NoticeListInflater : (LayoutInflater, ViewGroup?, Boolean) -> LinearRecyclerBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): LinearRecyclerBinding =
        inflater.inflate(R.layout.notice_list_fragment, container, false).run {
            // A null container with attachToParent set to true throws at the !!.
            if (attachToParent) container!!.addView(this)
            // Fails like generated view binding code when a required child view is missing
            fun <T : View> requireChild(id: Int): T =
                findViewById<T>(id) ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(resources.getResourceName(id))
                )
            // Each requireChild call takes its view type from the matching constructor parameter.
            // The root cast throws if the layout's top view is not a ConstraintLayout.
            LinearRecyclerBinding(
                this as ConstraintLayout,
                requireChild(R.id.ll_no_result),
                requireChild(R.id.recycler_view)
            )
        }
}
