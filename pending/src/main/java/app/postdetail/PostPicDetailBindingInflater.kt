package app.postdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import databinding.PostPicDetailFragmentBinding
import views.ViewFinder

object PostPicDetailBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> PostPicDetailFragmentBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PostPicDetailFragmentBinding {
        // The view is inflated unattached so it is added only when asked; parent must then be
        // non-null.
        val root = inflater.inflate(2131558812, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Each required child must exist in root, or inflation fails with that view's resource
        // name.
        val videoContainer = ViewFinder.findChildViewById<FrameLayout>(2131362223, root) ?: throw NullPointerException(
            "Missing required view with ID: ".concat(root.resources.getResourceName(2131362223))
        )
        val pauseView = ViewFinder.findChildViewById<ImageView>(2131362815, root) ?: throw NullPointerException(
            "Missing required view with ID: ".concat(root.resources.getResourceName(2131362815))
        )
        val hashTagListRoot = ViewFinder.findChildViewById<TextView>(2131364008, root) ?: throw NullPointerException(
            "Missing required view with ID: ".concat(root.resources.getResourceName(2131364008))
        )
        val postPics = ViewFinder.findChildViewById<ViewPager2>(2131364109, root) ?: throw NullPointerException(
            "Missing required view with ID: ".concat(root.resources.getResourceName(2131364109))
        )
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        return PostPicDetailFragmentBinding(root as ConstraintLayout, videoContainer, pauseView, hashTagListRoot, postPics)
    }
}
