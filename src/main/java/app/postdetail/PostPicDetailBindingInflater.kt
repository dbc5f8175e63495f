/*
 * Inflates the post picture detail layout and builds its binding by implementing the (inflater,
 * parent, attach) function type.
 */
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
import kr.landebex.solroro.R

object PostPicDetailBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> PostPicDetailFragmentBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PostPicDetailFragmentBinding {
        // The view is always inflated unattached so that the root itself is returned; attaching
        // happens by hand below, and only when it is requested.
        val root = inflater.inflate(R.layout.post_pic_detail_fragment, parent, false)
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or !! throws.
            parent!!.addView(root)
        }
        // Each required child is looked up by its id, and a missing one throws
        // NullPointerException naming the resource, so the failure shows at inflate time.
        val videoContainer = ViewBindings.findChildViewById<FrameLayout>(root, R.id.postPicClose) ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(R.id.postPicClose)
        )
        val pauseView = ViewBindings.findChildViewById<ImageView>(root, R.id.postPicDownload) ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(R.id.postPicDownload)
        )
        val hashTagListRoot = ViewBindings.findChildViewById<TextView>(root, R.id.picPageCounter) ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(R.id.picPageCounter)
        )
        val postPics = ViewBindings.findChildViewById<ViewPager2>(root, R.id.picViewPager) ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(R.id.picViewPager)
        )
        // The root must be a ConstraintLayout or the cast throws; the four children are passed to
        // the binding in this order.
        return PostPicDetailFragmentBinding(root as ConstraintLayout, videoContainer, pauseView, hashTagListRoot, postPics)
    }
}
