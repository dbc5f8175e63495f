/*
 * Inflates the inquiry result layout and builds an InquiryResultFragmentBinding by looking up
 * required children by numeric id in a fixed order. Views that the binding keeps are held in
 * locals. Several other lookups only prove a child exists, and their results are dropped. The
 * search bar include becomes the header binding. Two further includes are bound with
 * ItemHeaderBinding but not stored. The first missing child stops the chain and ends in a
 * NullPointerException naming that child's resource.
 */
package app.inquiry.result

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import app.binding.IncludeSearchBarBinding
import app.binding.InquiryResultFragmentBinding
import app.binding.ItemHeaderBinding
import com.google.android.material.appbar.AppBarLayout
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Has the (LayoutInflater, ViewGroup, Boolean) shape of a binding-inflate function, but unlike the
 * picture and image inflaters here the parent is non-null.
 */
public object InquiryResultBindingInflater :
    (LayoutInflater, ViewGroup, Boolean) -> InquiryResultFragmentBinding {
    public override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup,
        p3: Boolean,
    ): InquiryResultFragmentBinding {
        // Because attachToRoot is false, the returned view is the inflated layout root, not the
        // parent.
        val view: View = p1.inflate(2131558590, p2, false)
        // When p3 is true the view is added to p2 here, so a caller passing true must not add it
        // again.
        if (p3) {
            p2.addView(view)
        }
        // Id of the child looked up last; reported when that required view is missing.
        var id = 2131362031
        // A null lookup leaves only the run lambda via return@run, with id still set. For example,
        // if the child 2131362444 is missing, the message is built for 2131362444 and no later
        // lookup runs.
        run {
            ViewBindings.findChildViewById<AppBarLayout>(view, id) ?: return@run
            id = 2131362033
            val headerView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            // The search bar include is bound as soon as it is found, and that binding is passed
            // to the constructor as the header.
            val header = IncludeSearchBarBinding.bind(headerView)
            id = 2131362444
            val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = 2131362453
            ViewBindings.findChildViewById<CoordinatorLayout>(view, id) ?: return@run
            id = 2131362544
            val firstView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = 2131362545
            val firstIncludedView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            // Only the plain views firstView and secondView reach the constructor; this included
            // view and its header binding do not.
            ItemHeaderBinding.bind(firstIncludedView)
            id = 2131362546
            val secondView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = 2131362786
            val firstImage = ViewBindings.findChildViewById<RoundedImageView>(view, id) ?: return@run
            id = 2131362787
            val secondImage = ViewBindings.findChildViewById<RoundedImageView>(view, id) ?: return@run
            id = 2131362788
            val thirdImage = ViewBindings.findChildViewById<RoundedImageView>(view, id) ?: return@run
            id = 2131362875
            val fourthImage = ViewBindings.findChildViewById<RoundedImageView>(view, id) ?: return@run
            id = 2131362876
            val fifthImage = ViewBindings.findChildViewById<RoundedImageView>(view, id) ?: return@run
            id = 2131362877
            val sixthImage = ViewBindings.findChildViewById<RoundedImageView>(view, id) ?: return@run
            id = 2131362920
            val secondIncludedView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            ItemHeaderBinding.bind(secondIncludedView)
            id = 2131362929
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = 2131362935
            val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = 2131362938
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = 2131363861
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131363896
            val firstText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131363898
            val secondText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131363940
            val thirdText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131363941
            val fourthText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131364028
            val fifthText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131364060
            val sixthText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = 2131364147
            val webView = ViewBindings.findChildViewById<WebView>(view, id) ?: return@run
            // The cast needs the layout root to be a FrameLayout. Arguments must keep the
            // constructor's order: header, content layout, two plain views, six images, one linear
            // layout, six texts, then the web view.
            return InquiryResultFragmentBinding(
                view as FrameLayout, header, contentLayout,
                firstView, secondView, firstImage, secondImage, thirdImage,
                fourthImage, fifthImage, sixthImage, linearLayout, firstText,
                secondText, thirdText, fourthText, fifthText, sixthText,
                webView,
            )
        }
        // This line is reached only after some lookup returned null; id is turned into its
        // resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
