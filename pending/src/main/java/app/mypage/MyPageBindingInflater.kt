/*
 * Builds the My Page fragment binding by hand. It inflates my_page_fragment, attaches it to the
 * parent only on request, then resolves each required view by ID and type, throwing
 * NullPointerException with the resource name when one is absent. The resolved views, plus a
 * SingleTextBinding built from layoutLogoInc, go positionally into the MyPageFragmentBinding
 * constructor, with the root cast to FrameLayout. MyPageStateCollector later writes to cvFill, the
 * badge images, llLanraTro and menuStore through that binding.
 */
package app.mypage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.makeramen.roundedimageview.RoundedImageView
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.MyPageFragmentBinding
import app.binding.SingleTextBinding

/**
 * As an object of this three-argument function type, it can be passed wherever a (LayoutInflater,
 * ViewGroup?, Boolean) -> MyPageFragmentBinding factory is expected, and it keeps no state between
 * calls.
 */
object MyPageBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> MyPageFragmentBinding {

    /**
     * Follows the inflate(inflater, parent, attachToParent) shape of generated view bindings, and
     * each call inflates a fresh view tree.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean,
    ): MyPageFragmentBinding {
        // Inflating with attachToRoot false still uses parent, when given, to create the root's
        // layout params, but leaves the adding to the attach flag below.
        val root = inflater.inflate(R.layout.my_page_fragment, parent, false)
        if (attach) {
            // When attach is true and parent is null, this throws NullPointerException before any
            // view lookup runs.
            parent!!.addView(root)
        }
        // Every view is looked up in layout order; the first missing one is reported.
        val accountLayout = root.findViewById<LinearLayout>(R.id.accountLayout)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.accountLayout))
        // Each lookup is also typed: if the view under this ID is not an AppBarLayout, the
        // assignment throws ClassCastException rather than the NullPointerException below.
        val appBarLayout = root.findViewById<AppBarLayout>(R.id.appBar)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.appBar))
        val banner = root.findViewById<ConstraintLayout>(R.id.banner)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.banner))
        val bannerComposeView = root.findViewById<ComposeView>(R.id.bannerComposeView)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.bannerComposeView))
        val coordinator = root.findViewById<CoordinatorLayout>(R.id.coordinator)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.coordinator))
        val cvBell = root.findViewById<MaterialCardView>(R.id.cvBell)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cvBell))
        // cvFill must be a direct child of a ConstraintLayout, because MyPageStateCollector casts
        // its layout params to ConstraintLayout.LayoutParams to set horizontalBias.
        val cvFill = root.findViewById<MaterialCardView>(R.id.cvFill)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cvFill))
        val cvGift = root.findViewById<MaterialCardView>(R.id.cvGift)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cvGift))
        val cvGo = root.findViewById<MaterialCardView>(R.id.cvGo)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cvGo))
        val cvMain = root.findViewById<MaterialCardView>(R.id.cvMain)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cvMain))
        // This badge and the two that follow are shown or hidden by MyPageStateCollector types 3,
        // 2 and 7 respectively.
        val ivBadgeBell = root.findViewById<ImageView>(R.id.ivBadgeBell)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ivBadgeBell))
        val ivBadgeGift = root.findViewById<ImageView>(R.id.ivBadgeGift)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ivBadgeGift))
        val ivBadgeStore = root.findViewById<ImageView>(R.id.ivBadgeStore)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ivBadgeStore))
        // levelIconView is where MyPageStateCollector type 5 loads the level icon with Glide.
        val levelIconView = root.findViewById<ImageView>(R.id.levelIconView)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.levelIconView))
        val ivBell = root.findViewById<ImageView>(R.id.ivBell)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ivBell))
        val ivGift = root.findViewById<ImageView>(R.id.ivGift)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ivGift))
        val ivGo = root.findViewById<ImageView>(R.id.ivGo)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ivGo))
        // ivProfile has to be a RoundedImageView, not merely an ImageView.
        val ivProfile = root.findViewById<RoundedImageView>(R.id.ivProfile)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ivProfile))
        // Typed only as View because its sole use is as the argument to SingleTextBinding.bind.
        val layoutLogoInc = root.findViewById<View>(R.id.layoutLogoInc)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.layoutLogoInc))
        // An exception from bind propagates out of invoke, and by then the root may already have
        // been added to parent.
        val singleTextBinding = SingleTextBinding.bind(layoutLogoInc)
        val llAdsFree = root.findViewById<LinearLayout>(R.id.llAdsFree)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.llAdsFree))
        val llAutoCharge = root.findViewById<LinearLayout>(R.id.llAutoCharge)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.llAutoCharge))
        val llGohunt = root.findViewById<LinearLayout>(R.id.llGohunt)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.llGohunt))
        // MyPageStateCollector gives llLanraTro and llLanraTroDivider the same visibility, so the
        // two always toggle as a pair.
        val llLanraTro = root.findViewById<LinearLayout>(R.id.llLanraTro)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.llLanraTro))
        val llLanraTroDivider = root.findViewById<View>(R.id.llLanraTroDivider)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.llLanraTroDivider))
        // logo is the target of the Coil image request issued by MyPageStateCollector type 0.
        val logo = root.findViewById<ImageView>(R.id.logo)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.logo))
        val nsvParent = root.findViewById<ConstraintLayout>(R.id.nsvParent)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.nsvParent))
        val lanraTroComposeView = root.findViewById<ComposeView>(R.id.lanraTroComposeView)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.lanraTroComposeView))
        val lanraTroLayout = root.findViewById<ConstraintLayout>(R.id.lanraTroLayout)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.lanraTroLayout))
        // menuStore is switched between VISIBLE and GONE by MyPageStateCollector type 4.
        val menuStore = root.findViewById<ConstraintLayout>(R.id.menuStore)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.menuStore))
        val rvMyPage = root.findViewById<RecyclerView>(R.id.rvMyPage)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.rvMyPage))
        val svParent = root.findViewById<SwipeRefreshLayout>(R.id.svParent)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.svParent))
        val toolbarLayout = root.findViewById<ConstraintLayout>(R.id.toolbarLayout)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.toolbarLayout))
        // expText and nickName receive the formatted experience text and the nickname from
        // MyPageStateCollector type 5.
        val expText = root.findViewById<TextView>(R.id.expText)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.expText))
        val nickName = root.findViewById<TextView>(R.id.nickName)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.nickName))
        val tvProfile = root.findViewById<TextView>(R.id.tvProfile)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvProfile))
        // Arguments are positional, and several share a type, such as the ImageViews,
        // LinearLayouts and ConstraintLayouts. Swapping two would compile yet bind the wrong view,
        // so the order must follow MyPageFragmentBinding's constructor. The root cast throws
        // ClassCastException if the layout's top view is not a FrameLayout.
        return MyPageFragmentBinding(
            root as FrameLayout,
            bannerComposeView,
            cvFill,
            cvGift,
            ivBadgeBell,
            ivBadgeGift,
            ivBadgeStore,
            levelIconView,
            ivProfile,
            singleTextBinding,
            llAdsFree,
            llAutoCharge,
            llGohunt,
            llLanraTro,
            llLanraTroDivider,
            logo,
            nsvParent,
            lanraTroComposeView,
            lanraTroLayout,
            menuStore,
            rvMyPage,
            svParent,
            expText,
            nickName,
        )
    }
}
