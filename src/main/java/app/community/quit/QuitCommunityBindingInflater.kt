/*
 * Builds the quit-community screen's view binding. It inflates the layout, attaches it to the
 * parent only when asked, and looks up each required child view by ID, failing as soon as one is
 * absent.
 */
package app.community.quit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.QuitCommunityFragmentBinding
import kr.landebex.solroro.R

object QuitCommunityBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, QuitCommunityFragmentBinding> {
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean,
  ): QuitCommunityFragmentBinding {
    // The layout is inflated with attach set to false and the root is added by hand. So passing p3
    // as true needs a non-null p2, or the !! throws.
    val root = p1.inflate(R.layout.quit_community_fragment, p2, false)
    if (p3) {
      p2!!.addView(root)
    }
    fun <T : View> find(id: Int): T = root.findViewById<T>(id) ?: throw NullPointerException(
      "Missing required view with ID: ${root.resources.getResourceName(id)}")
    return QuitCommunityFragmentBinding(root as ConstraintLayout,
        QuitCommunityFragmentBinding.Header(find(R.id.quitBack), find(R.id.quitTitle)),
        find(R.id.quitThumb), find(R.id.quitCommunityName), find(R.id.quitCommunityDate), find(R.id.quitAgree),
        find(R.id.quitButtons), find(R.id.quitCancel), find(R.id.quitConfirm))
  }
}
