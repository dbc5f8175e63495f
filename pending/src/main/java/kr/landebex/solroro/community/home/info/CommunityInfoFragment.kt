/*
 * Shows a community's info screen in a fragment. onViewCreated looks up every required child view
 * by ID and builds the view binding by hand from them, then reports the current navigation
 * destination to MainActivity. It then runs the setup steps, which read that binding: toolbar
 * title, bottom navigation, list adapter, click and refresh listeners, and LiveData observers on
 * CommunityInfoViewModel. The companion's navigateTo performs a navigation on behalf of a given
 * instance, optionally popping the back stack to a destination, and logs instead of throwing if
 * navigation fails.
 */
package kr.landebex.solroro.community.home.info

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import base.BaseFragment

import com.makeramen.roundedimageview.RoundedImageView

import communityinfo.CommunityInfoAdapter
import communityinfo.CommunityInfoFragmentArgs

import dagger.hilt.android.AndroidEntryPoint

import databinding.CommunityInfoFragmentBinding
import databinding.ToolbarBinding

import includebinding.IncludeBinding

import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.setBottomNavVisible
import kr.landebex.solroro.extension.ui.setMarginBottomVisible
import kr.landebex.solroro.extension.ui.setRootVisible
import kr.landebex.solroro.util.autoCleared

@AndroidEntryPoint
class CommunityInfoFragment : BaseFragment(R.layout.community_info_fragment, 2) {

    /**
     * Assigned once per view in onViewCreated; every setup method reads it, so they must run only
     * after the binding is assigned.
     */
    var binding by autoCleared<CommunityInfoFragmentBinding>()
        private set

    /**
     * Scoped to this fragment, while mainViewModel below is shared with the hosting activity.
     */
    val viewModel: CommunityInfoViewModel by viewModels()
    private val mainViewModel: MainActivityViewModel by activityViewModels()

    private val navArgs: CommunityInfoFragmentArgs by navArgs()

    private val adapter = CommunityInfoAdapter()
    /**
     * Lazy, so the navigation arguments are read on first access; reading them while the fragment
     * has no arguments bundle makes navArgs throw.
     */
    val communityId: Long by lazy { navArgs.communityId }
    val fromChannel: Int by lazy { navArgs.fromChannel }

    companion object {
        // Options are only built while hosted by MainActivity; popping up needs both the flag and a destination id
        @JvmStatic
        fun navigateTo(
            communityInfoFragment: CommunityInfoFragment,
            communityInfoFragmentDirections: NavDirections,
            fromChannel: Int? = null,
            loadAWhile: Boolean = false,
            isKorean: Boolean = true,
            useOptions: Boolean = true
        ) {
            // A null builder turns the pop-up step into a no-op and passes null options to
            // navigate, so the destination's own defaults apply.
            val navOptions = if (useOptions && communityInfoFragment.activity is MainActivity) {
                NavOptions.Builder()
            } else {
                null
            }
            // Example: loadAWhile = true, fromChannel = 5, isKorean = true gives setPopUpTo(5,
            // inclusive = true, saveState = false), popping entries up to and including
            // destination 5.
            if (loadAWhile && fromChannel != null) {
                navOptions?.setPopUpTo(fromChannel, isKorean, false)
            }
            // A failure inside navigate does not reach the caller; only the exception's text is
            // passed on to yu.d_2.a.a.
            kotlin.runCatching {
                communityInfoFragment.findNavController().navigate(
                    communityInfoFragmentDirections,
                    navOptions?.build()
                )
            }.onFailure {
                yu.d_2.a.a("navigate Error $it")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every view the layout needs must be present; the first missing one is reported by its resource name
        fun requireChild(id: Int): View {
            val child: View? = i1.c_2.l0(id, view)
            return child ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id))
            )
        }
        // Views whose results are discarded must still exist. Lookups run in ascending ID order,
        // so if several views are missing, the lowest ID is the one reported.
        requireChild(2131362032)
        val toolbar = ToolbarBinding.bind(requireChild(2131362034))
        requireChild(2131362166)
        requireChild(2131362189)
        requireChild(2131362457)
        requireChild(2131362509)
        // A view that exists but has an unexpected type fails here with a ClassCastException, not
        // with the missing-view message.
        val firstImageView = requireChild(2131362799) as ImageView
        val secondImageView = requireChild(2131362833) as ImageView
        requireChild(2131362834)
        val ivProfile = requireChild(2131362863) as RoundedImageView
        val thirdImageView = requireChild(2131362874) as ImageView
        IncludeBinding.bind(requireChild(2131362916))
        IncludeBinding.bind(requireChild(2131362919))
        IncludeBinding.bind(requireChild(2131362920))
        IncludeBinding.bind(requireChild(2131362922))
        val marginBottom = requireChild(2131362969) as ConstraintLayout
        IncludeBinding.bind(requireChild(2131362970))
        IncludeBinding.bind(requireChild(2131362971))
        IncludeBinding.bind(requireChild(2131362972))
        val ivAction = requireChild(2131363181) as ImageView
        requireChild(2131363279)
        val recyclerView = requireChild(2131363418) as RecyclerView
        val swipeRefresh = requireChild(2131363508) as SwipeRefreshLayout
        requireChild(2131363860)
        requireChild(2131363874)
        val firstTextView = requireChild(2131363875) as TextView
        val tvPolicy = requireChild(2131363883) as TextView
        requireChild(2131363886)
        val secondTextView = requireChild(2131363888) as TextView
        val thirdTextView = requireChild(2131363891) as TextView
        requireChild(2131363892)
        val fourthTextView = requireChild(2131363894) as TextView
        val fifthTextView = requireChild(2131363947) as TextView
        requireChild(2131363954)
        val sixthTextView = requireChild(2131363956) as TextView
        requireChild(2131363966)
        val tvNickname = requireChild(2131363988) as TextView
        val tvTerms = requireChild(2131364004) as TextView
        requireChild(2131364014)
        val seventhTextView = requireChild(2131364016) as TextView
        requireChild(2131364055)
        val eighthTextView = requireChild(2131364058) as TextView
        requireChild(2131364060)
        // The root must be a FrameLayout, and the arguments must follow the constructor's
        // parameter order, since several of them share the same type.
        binding = CommunityInfoFragmentBinding(
            view as FrameLayout, toolbar, firstImageView, secondImageView, ivProfile, thirdImageView,
            marginBottom, ivAction, recyclerView, swipeRefresh, firstTextView, tvPolicy, secondTextView,
            thirdTextView, fourthTextView, fifthTextView, sixthTextView, tvNickname, tvTerms,
            seventhTextView, eighthTextView
        )

        // Skipped when the graph has no current destination yet or when the host is not
        // MainActivity.
        findNavController().currentDestination?.let {
            (activity as? MainActivity)?.updateCurrentDestination(it.id)
        }

        // These run in sequence after the binding exists; observeViewModel comes last, so
        // listeners and the adapter are already in place.
        setBottomNavVisible(true)
        setupRootLayout()
        setupToolbar()
        setupMarginBottom()
        setupRecyclerView()
        setupListeners()
        observeViewModel()
    }

    private fun setupRootLayout() {
        binding.root.setRootVisible(false)
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            ivSub.setOnClickListener { }
            tvTitle.text = getString(R.string.label_info)
        }
    }

    private fun setupMarginBottom() {
        binding.marginBottom.setMarginBottomVisible(true)
    }

    private fun setupRecyclerView() {
        with(binding) {
            recyclerView.adapter = adapter
            // The adapter is a fragment field and outlives each view; detaching it when the view
            // lifecycle is destroyed releases the old RecyclerView and lets the same adapter
            // attach to the next one.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    recyclerView.adapter = null
                }
            })
        }
    }

    private fun setupListeners() {
        with(binding) {
            ivAction.setOnClickListener {
                // The list is cleared before leaving, so the retained adapter holds no items when
                // a new view reattaches it.
                adapter.submitList(null)
                findNavController().popBackStack()
            }
            swipeRefresh.setOnRefreshListener {
                // The refresh indicator is cleared inside the listener itself, so the pull gesture
                // leaves no spinner showing.
                swipeRefresh.isRefreshing = false
            }
            tvTerms.setOnClickListener { }
            // The underline flag is added to the existing flag set.
            tvTerms.paintFlags = tvTerms.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            tvPolicy.setOnClickListener { }
            tvPolicy.paintFlags = tvPolicy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            listOf(ivProfile, tvNickname).forEach {
                it.setOnClickListener { }
            }
        }
    }

    private fun observeViewModel() = with(viewModel) {
        // Both observers are bound to the view lifecycle and are removed when the view is
        // destroyed, not when the fragment is.
        reloadEvents.observe(viewLifecycleOwner) {
        }
        debouncedQuery.observe(viewLifecycleOwner) {
        }
    }
}
