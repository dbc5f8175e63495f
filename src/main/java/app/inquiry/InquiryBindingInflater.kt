/*
 * Inflates inquiry_fragment and builds an InquiryFragmentBinding after checking its required child
 * views one at a time, in a fixed order. Before each lookup, missingId is set to the id about to
 * be checked. A failed lookup therefore leaves that id in place, and the code after the run block
 * throws a NullPointerException naming it. Some views are only checked for presence, while others
 * are kept and passed to the binding.
 */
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
import kr.landebex.solroro.R

object InquiryBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> InquiryFragmentBinding {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    isAttachedToParent: Boolean
  ): InquiryFragmentBinding {
    // Inflation never attaches the view, so addView below adds it at most once.
    val view = inflater.inflate(R.layout.inquiry_fragment, parent, false)
    if (isAttachedToParent) {
      // Asking to attach with a null parent throws NullPointerException.
      parent!!.addView(view)
    }
    // Id reported when a required child view is missing.
    var missingId = R.id.appBar
    // The block's only normal exit is the return from invoke at its end. Every return@run falls
    // through to the throw below.
    run {
      // The app bar is checked but not kept, and the initial value of missingId covers this first
      // check.
      if (ViewBindings.findChildViewById<View>(view, R.id.appBar) as AppBarLayout? == null) return@run
      // Example: if the app bar is found but the toolbar is missing, the return leaves missingId
      // at R.id.toolbar, and the message names the toolbar.
      missingId = R.id.toolbar
      val searchBarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar) ?: return@run
      val searchBar = IncludeSearchBarBinding.bind(searchBarView)
      missingId = R.id.inquiryCategoryLayout
      // A view with this id but another type makes the cast throw ClassCastException instead of
      // the missing-view error. A null result is passed to the elvis, which exits the block.
      val categoryLayout = ViewBindings.findChildViewById<View>(view, R.id.inquiryCategoryLayout) as ConstraintLayout? ?: return@run
      missingId = R.id.inquiryPostButton
      val btnSubmit = ViewBindings.findChildViewById<View>(view, R.id.inquiryPostButton) as MaterialButton? ?: return@run
      missingId = R.id.inquiryForm
      // The form, the coordinator and the three cards that follow are only checked for presence
      // and are not passed to the binding.
      if (ViewBindings.findChildViewById<View>(view, R.id.inquiryForm) as ConstraintLayout? == null) return@run
      missingId = R.id.coordinator
      if (ViewBindings.findChildViewById<View>(view, R.id.coordinator) as CoordinatorLayout? == null) return@run
      missingId = R.id.inquiryEmailCard
      if (ViewBindings.findChildViewById<View>(view, R.id.inquiryEmailCard) as MaterialCardView? == null) return@run
      missingId = R.id.inquiryTitleCard
      if (ViewBindings.findChildViewById<View>(view, R.id.inquiryTitleCard) as MaterialCardView? == null) return@run
      missingId = R.id.inquiryContentCard
      if (ViewBindings.findChildViewById<View>(view, R.id.inquiryContentCard) as MaterialCardView? == null) return@run
      missingId = R.id.inquiryBottomFixed
      val cardView = ViewBindings.findChildViewById<View>(view, R.id.inquiryBottomFixed) as MaterialCardView? ?: return@run
      missingId = R.id.inquiryEtContent
      val etContent = ViewBindings.findChildViewById<View>(view, R.id.inquiryEtContent) as EditText? ?: return@run
      missingId = R.id.inquiryEtTitle
      val etTitle = ViewBindings.findChildViewById<View>(view, R.id.inquiryEtTitle) as EditText? ?: return@run
      missingId = R.id.inquiryEtEmail
      // The view with id inquiryEtEmail is kept as etUserId and passed to the binding by position.
      val etUserId = ViewBindings.findChildViewById<View>(view, R.id.inquiryEtEmail) as EditText? ?: return@run
      missingId = R.id.inquiryCategoryArrow
      // The category arrow is only checked for presence.
      if (ViewBindings.findChildViewById<View>(view, R.id.inquiryCategoryArrow) as ImageView? == null) return@run
      missingId = R.id.inquiryAttachButton
      val ivAdd = ViewBindings.findChildViewById<View>(view, R.id.inquiryAttachButton) as ImageView? ?: return@run
      missingId = R.id.inquiryNotice
      val llNotice = ViewBindings.findChildViewById<View>(view, R.id.inquiryNotice) as ConstraintLayout? ?: return@run
      missingId = R.id.inquiryCategoryText
      val textView = ViewBindings.findChildViewById<View>(view, R.id.inquiryCategoryText) as TextView? ?: return@run
      missingId = R.id.inquiryScroll
      // The scroll view is only checked for presence.
      if (ViewBindings.findChildViewById<View>(view, R.id.inquiryScroll) as NestedScrollView? == null) return@run
      missingId = R.id.list
      val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.list) as RecyclerView? ?: return@run
      missingId = R.id.errorText
      val tvError = ViewBindings.findChildViewById<View>(view, R.id.errorText) as TextView? ?: return@run
      missingId = R.id.inquiryNoticeTitle
      // The notice title is only checked for presence.
      if (ViewBindings.findChildViewById<View>(view, R.id.inquiryNoticeTitle) as TextView? == null) return@run
      missingId = R.id.inquiryHintText
      val secondTextView = ViewBindings.findChildViewById<View>(view, R.id.inquiryHintText) as TextView? ?: return@run
      // The fourteen arguments are positional, so their order must match the
      // InquiryFragmentBinding constructor. The root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return InquiryFragmentBinding(
        view as ConstraintLayout, searchBar, categoryLayout, btnSubmit, cardView, etContent, etTitle,
        etUserId, ivAdd, llNotice, textView, recyclerView, tvError, secondTextView
      )
    }
    // getResourceName gives the full name in package:type/entry form, and this is appended to the
    // message.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
  }
}
