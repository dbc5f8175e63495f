/*
 * Inflates the photo posts layout and builds its binding, checking each required child view in
 * turn. A single id variable records which lookup is running. The first lookup that returns null
 * leaves the run block, and the code after it throws with that view's resource name.
 */
package app.galnenor.sync

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import kr.landebex.solroro.R
import app.binding.CommunityPhotoPostsFragmentBinding
import app.binding.IncludeSearchBarBinding
import views.ViewFinder

object PhotoPostsInflater : (LayoutInflater, ViewGroup?, Boolean) -> CommunityPhotoPostsFragmentBinding {

    override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CommunityPhotoPostsFragmentBinding {
        // Always inflated with attachToParent false and then added by hand, so passing true needs
        // a non-null parent or parent!! throws.
        val view = inflater.inflate(R.layout.community_photo_posts_fragment, parent, false)
        if (attachToParent) parent!!.addView(view)
        // id of the view being looked up, reported when it is missing
        var id = R.id.appBarLayout
        // Each id is assigned before its lookup; swapping that order would name the wrong view in
        // the exception. For example, when rvPhoto is absent, id holds R.id.rvPhoto and the
        // message names that resource.
        run {
            val appBarLayout = ViewFinder.findChildViewById<AppBarLayout>(R.id.appBarLayout, view) ?: return@run
            id = R.id.searchBar
            val searchBar = ViewFinder.findChildViewById<View>(R.id.searchBar, view) ?: return@run
            val searchBarBinding = IncludeSearchBarBinding.bind(searchBar)
            id = R.id.clNonePhoto
            val clNonePhoto = ViewFinder.findChildViewById<ConstraintLayout>(R.id.clNonePhoto, view) ?: return@run
            id = R.id.photoPostsCoordinator
            val photoPostsCoordinator = ViewFinder.findChildViewById<CoordinatorLayout>(R.id.photoPostsCoordinator, view) ?: return@run
            id = R.id.nonePhotoIcon
            val nonePhotoIcon = ViewFinder.findChildViewById<ImageView>(R.id.nonePhotoIcon, view) ?: return@run
            id = R.id.rvPhoto
            val rvPhoto = ViewFinder.findChildViewById<RecyclerView>(R.id.rvPhoto, view) ?: return@run
            id = R.id.swipeRefresh
            val swipeRefresh = ViewFinder.findChildViewById<SwipeRefreshLayout>(R.id.swipeRefresh, view) ?: return@run
            id = R.id.communityInfoInitial
            val communityInfoInitial = ViewFinder.findChildViewById<TextView>(R.id.communityInfoInitial, view) ?: return@run
            id = R.id.communityInfoName
            val communityInfoName = ViewFinder.findChildViewById<TextView>(R.id.communityInfoName, view) ?: return@run
            // The root must be a FrameLayout or the cast throws; only four found views go into the
            // binding, but the others must still be present.
            return CommunityPhotoPostsFragmentBinding(
                view as FrameLayout,
                searchBarBinding,
                clNonePhoto,
                rvPhoto,
                swipeRefresh
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
