/*
 * Holds the photo posts screen's root, its back bar, the pull-to-refresh wrapper and the photo
 * list; bind looks each up once from an inflated view.
 */
package kr.landebex.solroro.databinding

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import kr.landebex.solroro.R

/** Binding of layout/community_photo_posts_fragment (CommunityPhotoPostsFragment). */
class CommunityPhotoPostsFragmentBinding(
    private val rootView: LinearLayout,
    val layoutToolbar: Toolbar,
    val swipeRefreshLayout: SwipeRefreshLayout,
    val rvPhotos: RecyclerView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /** The back bar. */
    class Toolbar(val root: View) {
        /**
         * Found inside the layoutToolbar view, not in the whole screen.
         */
        val btnBack: ImageButton = root.findViewById(R.id.btnBack)
    }

    companion object {
        /**
         * The root must be a LinearLayout, or the cast throws ClassCastException.
         */
        @JvmStatic
        fun bind(view: View) = CommunityPhotoPostsFragmentBinding(
            view as LinearLayout,
            Toolbar(view.findViewById(R.id.layoutToolbar)),
            view.findViewById(R.id.swipeRefreshLayout),
            view.findViewById(R.id.rvPhotos),
        )
    }
}
