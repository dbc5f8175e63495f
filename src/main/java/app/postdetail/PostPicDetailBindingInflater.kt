package app.postdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.binding.PostPicDetailBinding as PostPicDetailFragmentBinding
import androidx.viewbinding.ViewBindings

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
        val videoContainer = ViewBindings.findChildViewById<FrameLayout>(root, 2131362223) ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(2131362223)
        )
        val pauseView = ViewBindings.findChildViewById<ImageView>(root, 2131362815) ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(2131362815)
        )
        val hashTagListRoot = ViewBindings.findChildViewById<TextView>(root, 2131364008) ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(2131364008)
        )
        val postPics = ViewBindings.findChildViewById<ViewPager2>(root, 2131364109) ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(2131364109)
        )
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        return PostPicDetailFragmentBinding(root as ConstraintLayout, videoContainer, pauseView, hashTagListRoot, postPics)
    }
}
