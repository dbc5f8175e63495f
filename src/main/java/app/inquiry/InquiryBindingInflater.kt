package app.inquiry

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.binding.IncludeSearchBarBinding
import app.binding.InquiryFragmentBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import androidx.viewbinding.ViewBindings

object InquiryBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> InquiryFragmentBinding {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    isAttachedToParent: Boolean
  ): InquiryFragmentBinding {
    // The view is inflated unattached and added below when isAttachedToParent is true, which then
    // needs a non-null parent.
    val view = inflater.inflate(2131558588, parent, false)
    if (isAttachedToParent) {
      parent!!.addView(view)
    }
    // Id reported when a required child view is missing.
    var missingId = 2131362031
    // Each lookup first sets missingId to its own id, so leaving the block early reports the first
    // view that was not found.
    run {
      // Views checked only for presence are still required, though the binding keeps no reference
      // to them.
      if (ViewBindings.findChildViewById<View>(view, 2131362031) as AppBarLayout? == null) return@run
      missingId = 2131362033
      val searchBarView = ViewBindings.findChildViewById<View>(view, 2131362033) ?: return@run
      val searchBar = IncludeSearchBarBinding.bind(searchBarView)
      missingId = 2131362085
      // These are plain casts: a view of the wrong type throws ClassCastException rather than
      // being reported as missing.
      val categoryLayout = ViewBindings.findChildViewById<View>(view, 2131362085) as ConstraintLayout? ?: return@run
      missingId = 2131362122
      val btnSubmit = ViewBindings.findChildViewById<View>(view, 2131362122) as MaterialButton? ?: return@run
      missingId = 2131362202
      if (ViewBindings.findChildViewById<View>(view, 2131362202) as ConstraintLayout? == null) return@run
      missingId = 2131362453
      if (ViewBindings.findChildViewById<View>(view, 2131362453) as CoordinatorLayout? == null) return@run
      missingId = 2131362478
      if (ViewBindings.findChildViewById<View>(view, 2131362478) as MaterialCardView? == null) return@run
      missingId = 2131362481
      if (ViewBindings.findChildViewById<View>(view, 2131362481) as MaterialCardView? == null) return@run
      missingId = 2131362507
      if (ViewBindings.findChildViewById<View>(view, 2131362507) as MaterialCardView? == null) return@run
      missingId = 2131362511
      val cardView = ViewBindings.findChildViewById<View>(view, 2131362511) as MaterialCardView? ?: return@run
      missingId = 2131362582
      val etContent = ViewBindings.findChildViewById<View>(view, 2131362582) as EditText? ?: return@run
      missingId = 2131362584
      val etTitle = ViewBindings.findChildViewById<View>(view, 2131362584) as EditText? ?: return@run
      missingId = 2131362590
      val etUserId = ViewBindings.findChildViewById<View>(view, 2131362590) as EditText? ?: return@run
      missingId = 2131362730
      if (ViewBindings.findChildViewById<View>(view, 2131362730) as ImageView? == null) return@run
      missingId = 2131362784
      val ivAdd = ViewBindings.findChildViewById<View>(view, 2131362784) as ImageView? ?: return@run
      missingId = 2131362945
      val llNotice = ViewBindings.findChildViewById<View>(view, 2131362945) as ConstraintLayout? ?: return@run
      missingId = 2131363293
      val textView = ViewBindings.findChildViewById<View>(view, 2131363293) as TextView? ?: return@run
      missingId = 2131363299
      if (ViewBindings.findChildViewById<View>(view, 2131363299) as NestedScrollView? == null) return@run
      missingId = 2131363388
      val recyclerView = ViewBindings.findChildViewById<View>(view, 2131363388) as RecyclerView? ?: return@run
      missingId = 2131363992
      val tvError = ViewBindings.findChildViewById<View>(view, 2131363992) as TextView? ?: return@run
      missingId = 2131363996
      if (ViewBindings.findChildViewById<View>(view, 2131363996) as TextView? == null) return@run
      missingId = 2131364060
      val secondTextView = ViewBindings.findChildViewById<View>(view, 2131364060) as TextView? ?: return@run
      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return InquiryFragmentBinding(
        view as ConstraintLayout, searchBar, categoryLayout, btnSubmit, cardView, etContent, etTitle,
        etUserId, ivAdd, llNotice, textView, recyclerView, tvError, secondTextView
      )
    }
    // Reached only through an early exit from run; the message carries the resource name of
    // missingId.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
  }
}
