/*
 * Inflates alarm_setting_fragment and wraps it in a RecyclerLayoutBinding, taking the usual
 * inflater, optional parent and attach flag. The toolbar is looked up first and then the list. The
 * binding is returned only when both are found; otherwise the code throws with the id of the first
 * missing view.
 */
package app.alarm.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.IncludeSearchBarBinding
import app.binding.RecyclerLayoutBinding
import androidx.viewbinding.ViewBindings
import kr.landebex.solroro.R

object AlarmSettingBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RecyclerLayoutBinding {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    isAttachedToParent: Boolean
  ): RecyclerLayoutBinding {
    // Inflation never attaches the view, so it is added to the parent below at most once.
    val view = inflater.inflate(R.layout.alarm_setting_fragment, parent, false)
    if (isAttachedToParent) {
      // Asking to attach with a null parent throws NullPointerException here.
      parent!!.addView(view)
    }
    // Id reported when a required child view is missing.
    var missingId = R.id.toolbar
    val searchBarView = ViewBindings.findChildViewById<android.view.View>(view, R.id.toolbar)
    // Each failed lookup leaves missingId on the id that was not found. If the toolbar is present
    // but the list is not, missingId becomes R.id.list.
    if (searchBarView != null) {
      val searchBar = IncludeSearchBarBinding.bind(searchBarView)
      val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list)
      if (recyclerView != null) {
        // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
        return RecyclerLayoutBinding(view as ConstraintLayout, searchBar, recyclerView)
      }
      missingId = R.id.list
    }
    // This line is reached only when a lookup failed, so the message names that view's resource.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
  }
}
