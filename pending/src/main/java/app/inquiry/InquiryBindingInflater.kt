package app.inquiry

import android.view.LayoutInflater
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
import xt.ViewFinder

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
      if (ViewFinder.findChildView(2131362031, view) as AppBarLayout? == null) return@run
      missingId = 2131362033
      val searchBarView = ViewFinder.findChildView(2131362033, view) ?: return@run
      val searchBar = IncludeSearchBarBinding.bind(searchBarView)
      missingId = 2131362085
      // These are plain casts: a view of the wrong type throws ClassCastException rather than
      // being reported as missing.
      val categoryLayout = ViewFinder.findChildView(2131362085, view) as ConstraintLayout? ?: return@run
      missingId = 2131362122
      val btnSubmit = ViewFinder.findChildView(2131362122, view) as MaterialButton? ?: return@run
      missingId = 2131362202
      if (ViewFinder.findChildView(2131362202, view) as ConstraintLayout? == null) return@run
      missingId = 2131362453
      if (ViewFinder.findChildView(2131362453, view) as CoordinatorLayout? == null) return@run
      missingId = 2131362478
      if (ViewFinder.findChildView(2131362478, view) as MaterialCardView? == null) return@run
      missingId = 2131362481
      if (ViewFinder.findChildView(2131362481, view) as MaterialCardView? == null) return@run
      missingId = 2131362507
      if (ViewFinder.findChildView(2131362507, view) as MaterialCardView? == null) return@run
      missingId = 2131362511
      val cardView = ViewFinder.findChildView(2131362511, view) as MaterialCardView? ?: return@run
      missingId = 2131362582
      val etContent = ViewFinder.findChildView(2131362582, view) as EditText? ?: return@run
      missingId = 2131362584
      val etTitle = ViewFinder.findChildView(2131362584, view) as EditText? ?: return@run
      missingId = 2131362590
      val etUserId = ViewFinder.findChildView(2131362590, view) as EditText? ?: return@run
      missingId = 2131362730
      if (ViewFinder.findChildView(2131362730, view) as ImageView? == null) return@run
      missingId = 2131362784
      val ivAdd = ViewFinder.findChildView(2131362784, view) as ImageView? ?: return@run
      missingId = 2131362945
      val llNotice = ViewFinder.findChildView(2131362945, view) as ConstraintLayout? ?: return@run
      missingId = 2131363293
      val textView = ViewFinder.findChildView(2131363293, view) as TextView? ?: return@run
      missingId = 2131363299
      if (ViewFinder.findChildView(2131363299, view) as NestedScrollView? == null) return@run
      missingId = 2131363388
      val recyclerView = ViewFinder.findChildView(2131363388, view) as RecyclerView? ?: return@run
      missingId = 2131363992
      val tvError = ViewFinder.findChildView(2131363992, view) as TextView? ?: return@run
      missingId = 2131363996
      if (ViewFinder.findChildView(2131363996, view) as TextView? == null) return@run
      missingId = 2131364060
      val secondTextView = ViewFinder.findChildView(2131364060, view) as TextView? ?: return@run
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
