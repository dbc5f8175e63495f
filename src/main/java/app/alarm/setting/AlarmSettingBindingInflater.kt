package app.alarm.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.IncludeSearchBarBinding
import app.binding.RecyclerLayoutBinding
import androidx.viewbinding.ViewBindings

object AlarmSettingBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RecyclerLayoutBinding {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    isAttachedToParent: Boolean
  ): RecyclerLayoutBinding {
    // The view is inflated unattached and added below, so attaching needs a non-null parent;
    // parent!! throws otherwise.
    val view = inflater.inflate(2131558442, parent, false)
    if (isAttachedToParent) {
      parent!!.addView(view)
    }
    // Id reported when a required child view is missing.
    var missingId = 2131362033
    val searchBarView = ViewBindings.findChildViewById<android.view.View>(view, 2131362033)
    if (searchBarView != null) {
      val searchBar = IncludeSearchBarBinding.bind(searchBarView)
      val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131363388)
      if (recyclerView != null) {
        return RecyclerLayoutBinding(view as ConstraintLayout, searchBar, recyclerView)
      }
      // Set only after the search bar was found, so the error names the first missing view.
      missingId = 2131363388
    }
    // Reached only when a lookup returned null.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
  }
}
