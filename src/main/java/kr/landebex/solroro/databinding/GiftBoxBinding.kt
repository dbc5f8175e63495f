/*
 * Holds the gift box screen's views, all passed in to the constructor, so whoever builds it does
 * every lookup. The title bar comes as its own binding with its own root, nested inside this one.
 */
package kr.landebex.solroro.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView

/** Binding of layout/gift_box_fragment (built by app.giftbox.GiftBoxBindingInflater). */
class GiftBoxBinding(
    private val rootView: ConstraintLayout,
    val title: GiftBoxTitleBinding,
    val giftBoxFilter: ComposeView,
    val cvNotice: MaterialCardView,
    val llEmpty: LinearLayout,
    val rv: RecyclerView,
    val gvSwipeRefreshLayout: SwipeRefreshLayout,
    val tvLink: TextView,
    val tvNotice: View,
) : ViewBinding {
    /**
     * Returns the root given to the constructor, which holds the title bar's root somewhere inside
     * it.
     */
    override fun getRoot(): ConstraintLayout = rootView
}

/** The gift box's title bar (cardItem): its title, close button, new-gift badge and divider. */
class GiftBoxTitleBinding(
    private val rootView: ConstraintLayout,
    val giftTitleArtistName: TextView,
    val image: ImageView,
    val titleBadge: ImageView,
    val viewLine: View,
) : ViewBinding {
    /**
     * Returns only the title bar's layout, not the whole gift box.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
