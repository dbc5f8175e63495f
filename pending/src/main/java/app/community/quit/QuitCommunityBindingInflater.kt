package app.community.quit

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import app.binding.IncludeSearchBarBinding
import app.binding.QuitCommunityFragmentBinding
import app.header.ItemHeaderBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import kr.landebex.solroro.R

/**
 * Inflates the quit-community layout and binds its views. It fails fast with the resource name if
 * any required view id is absent.
 */
object QuitCommunityBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, QuitCommunityFragmentBinding> {
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean,
  ): QuitCommunityFragmentBinding {
    // The root is inflated unattached; p3 alone decides whether it is added to the parent.
    val root = p1.inflate(R.layout.quit_community_fragment, p2, false)
    // When p3 is true, p2 must be non-null, or this throws.
    if (p3) {
      p2!!.addView(root)
    }
    val id = R.id.constraint_quit_community
    // These lookups only confirm that the view exists. A missing view throws here with its
    // resource name instead of failing later at use.
    root.findViewById<AppBarLayout?>(id) ?: throw NullPointerException(
        "Missing required view with ID: ${root.resources.getResourceName(id)}"
        )
    // The included search bar and toolbar are bound through their own binding classes, so their
    // child views are checked by those classes.
    val searchBar = IncludeSearchBarBinding.bind(root.findViewById(R.id.contentSearchLayout) ?: throw NullPointerException(
      "Missing required view with ID: ${root.resources.getResourceName(R.id.contentSearchLayout)}")
    )
    val systemFolderName = root.findViewById<TextView?>(R.id.tv_system_folder_name) ?: throw NullPointerException(
      "Missing required view with ID: ${root.resources.getResourceName(R.id.tv_system_folder_name)}"
      )
    val resetBtn = root.findViewById<Button?>(R.id.sub_create_btn) ?: throw NullPointerException(
      "Missing required view with ID: ${root.resources.getResourceName(R.id.sub_create_btn)}"
      )
    val cbDeleteObj = root.findViewById<ConstraintLayout?>(R.id.cb_delete_obj) ?: throw NullPointerException(
      "Missing required view with ID: ${root.resources.getResourceName(R.id.cb_delete_obj)}"
      )
    val cbDelete = root.findViewById<AppCompatCheckBox?>(R.id.cb_delete) ?: throw NullPointerException(
      "Missing required view with ID: ${root.resources.getResourceName(R.id.cb_delete)}"
      )
    root.findViewById<ConstraintLayout?>(R.id.cl_reset_btn) ?: throw NullPointerException(
      "Missing required view with ID: ${root.resources.getResourceName(R.id.cl_reset_btn)}"
      )
    root.findViewById<CoordinatorLayout?>(R.id.nsv_container) ?: throw NullPointerException(
      "Missing required view with ID: ${root.resources.getResourceName(R.id.nsv_container)}"
      )
    root.findViewById<MaterialCardView?>(R.id.containerFolderItem) ?: throw NullPointerException(
      "Missing required view with ID: ${root.resources.getResourceName(R.id.containerFolderItem)}"
      )
    root.findViewById<TextView?>(R.id.tv_subscription_folder_edit) ?: throw NullPointerException(
      "Missing required view with ID: ${root.resources.getResourceName(R.id.tv_subscription_folder_edit)}"
      )
    root.findViewById<TextView?>(R.id.tv_quit_guide_1) ?: throw NullPointerException(
      "Missing required view with ID: ${root.resources.getResourceName(R.id.tv_quit_guide_1)}"
      )
    root.findViewById<TextView?>(R.id.tv_subscription_folder_movie_count) ?: throw NullPointerException(
      "Missing required view with ID: ${root.resources.getResourceName(R.id.tv_subscription_folder_movie_count)}"
      )
    root.findViewById<TextView?>(R.id.tv_library_folder_name) ?: throw NullPointerException(
      "Missing required view with ID: ${root.resources.getResourceName(R.id.tv_library_folder_name)}"
      )
    root.findViewById<TextView?>(R.id.tv_library_folder_movie_count) ?: throw NullPointerException(
      "Missing required view with ID: ${root.resources.getResourceName(R.id.tv_library_folder_movie_count)}"
      )
    root.findViewById<TextView?>(R.id.tv_quit_guide_2) ?: throw NullPointerException(
      "Missing required view with ID: ${root.resources.getResourceName(R.id.tv_quit_guide_2)}"
      )
    root.findViewById<TextView?>(R.id.tv_quit_guide_3) ?: throw NullPointerException(
      "Missing required view with ID: ${root.resources.getResourceName(R.id.tv_quit_guide_3)}"
      )
    val imageView = root.findViewById<ImageView?>(R.id.iv_system_folder) ?: throw NullPointerException(
      "Missing required view with ID: ${root.resources.getResourceName(R.id.iv_system_folder)}"
      )
    val include = ItemHeaderBinding.bind(root.findViewById(R.id.containerToolbar) ?: throw NullPointerException(
      "Missing required view with ID: ${root.resources.getResourceName(R.id.containerToolbar)}")
    )
    val nestedScrollView = root.findViewById<NestedScrollView?>(R.id.nestedScrollView) ?: throw NullPointerException(
      "Missing required view with ID: ${root.resources.getResourceName(R.id.nestedScrollView)}"
      )
    val tvBase = root.findViewById<TextView?>(R.id.tv_base) ?: throw NullPointerException(
      "Missing required view with ID: ${root.resources.getResourceName(R.id.tv_base)}"
      )
    val tvBaseContext = root.findViewById<TextView?>(R.id.tv_base_context) ?: throw NullPointerException(
      "Missing required view with ID: ${root.resources.getResourceName(R.id.tv_base_context)}"
      )
    val tvActionContext = root.findViewById<TextView?>(R.id.tv_action_context) ?: throw NullPointerException(
      "Missing required view with ID: ${root.resources.getResourceName(R.id.tv_action_context)}"
      )
    // The cast requires the layout's top-level view to be a ConstraintLayout, or it throws
    // ClassCastException. The argument order must match the binding constructor's parameter order.
    return QuitCommunityFragmentBinding(root as ConstraintLayout, searchBar,
        systemFolderName, resetBtn, cbDeleteObj, cbDelete, imageView, tvBaseContext,
        tvActionContext)
  }
}
