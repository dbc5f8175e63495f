/*
 * Shows one community's details. onViewCreated binds the layout, applies system bar insets and
 * wires the option button, the two underlined links and the profile picture and nickname so that
 * each tap pushes its view id into the view model's clickEvent. The debounced stream comes back,
 * passes a per-view flag, is turned into a numeric code and is handed to
 * CommunityInfoClickListener. The communityInfo LiveData fills the data binding and the tag list.
 * navigate builds pop-up options and logs navigation failures instead of throwing them.
 */
package kr.landebex.solroro.feature.community.home.info

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.cydeto.CydeToBase
import app.community2.CommunityTags
import app.ui.compose4.setSystemBarsAppearance
import app.callback2.CommunityInfoAdapter
import app.callback2.CommunityInfoClickListener
import app.callback2.CommunityInfoFragmentArgs
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.CommunityInfoFragmentBinding
import kr.landebex.solroro.extension.ui.applyNavigationBarInsets
import kr.landebex.solroro.extension.ui.applyStatusBarInsets
import kr.landebex.solroro.util.autoCleared
import timber.log.Timber

class CommunityInfoFragment : CydeToBase(R.layout.community_info_fragment, 2) {

    private var binding: CommunityInfoFragmentBinding by autoCleared()
    val communityViewModel: CommunityInfoViewModel by viewModels()
    val mainViewModel: MainActivityViewModel by activityViewModels()

    private val args: CommunityInfoFragmentArgs by navArgs()
    val communityId: Long by lazy { args.communityId }
    val fromChannel: Int by lazy { args.fromChannel }

    /**
     * Created once per fragment instance, so it outlives each view; the lifecycle observer below
     * detaches it when a view is destroyed.
     */
    private val adapter = CommunityInfoAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CommunityInfoFragmentBinding.bind(view)
        findNavController().currentDestination?.let { destination ->
            (activity as? MainActivity)?.applyBottomInsetToFragment(destination.id)
        }
        requireActivity().window.setSystemBarsAppearance(true)
        binding.root.applyStatusBarInsets(false)
        binding.marginBottom.applyNavigationBarInsets(true)
        binding.appToolbar.apply {
            ivBack.setOnClickListener { findNavController().navigateUp() }
            tvTitle.text = getString(R.string.community)
        }
        // Every clickable view pushes its own id, so the debounced stream can tell the source
        // apart.
        // Set by a tap on this view, so a click id replayed to a recreated view is not acted on.
        var awaitingClick = false
        binding.optionButton.setOnClickListener { awaitingClick = true; communityViewModel.clickEvent.value = it.id }
        val swipeRefreshLayout = binding.swipeRefreshLayout
        // A pull only clears the spinner and starts no reload here; the communityInfo observer
        // below also clears it when data arrives.
        swipeRefreshLayout.setOnRefreshListener { swipeRefreshLayout.isRefreshing = false }

        binding.recyclerView.adapter = adapter
        val recyclerView = binding.recyclerView
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                recyclerView.adapter = null
            }
        })
        binding.tvReport.apply {
            // The underline flag is added to the flags already on the paint.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener { awaitingClick = true; communityViewModel.clickEvent.value = it.id }
        }
        binding.tvHomepage.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener { awaitingClick = true; communityViewModel.clickEvent.value = it.id }
        }
        binding.apply {
            listOf(ivProfile, tvNickname).forEach {
                it.setOnClickListener { clicked -> awaitingClick = true; communityViewModel.clickEvent.value = clicked.id }
            }
        }

        // Captured so the observer writes to the binding of the view it was registered for.
        val currentBinding = binding
        communityViewModel.communityInfo.observe(viewLifecycleOwner) {
            currentBinding.community = it
            // Each tag's position becomes its item id: tags ["a", "b"] become items 0 and 1, with
            // 0 and null in the remaining fields.
            adapter.submitList(it.tags.mapIndexed { index, tag -> CommunityTags(index.toLong(), tag, 0, null) })
            currentBinding.swipeRefreshLayout.isRefreshing = false
        }

        // A tap's view id picks its CommunityInfoClickListener code: the option button edits the info, the two
        // links leave or close the community, the manager's picture or name asks to be their friend.
        communityViewModel.debouncedClickEvent.observe(viewLifecycleOwner) { id ->
            if (!awaitingClick) return@observe
            // Cleared before dispatch, so one tap runs the listener at most once even if the same
            // id is delivered again.
            awaitingClick = false
            // For example, a tap on tvNickname or ivProfile falls to the else branch and gives 4.
            val code = when (id) {
                R.id.optionButton -> 1
                R.id.tvReport -> 2
                R.id.tvHomepage -> 3
                else -> 4
            }
            // Gets this fragment and the root view from onViewCreated, not the tapped view.
            CommunityInfoClickListener(this, code).onClick(view)
        }
    }

    // Pops up to the given destination only when requested and the host is MainActivity
    @JvmOverloads
    fun navigate(
        directions: NavDirections,
        popUpToId: Int? = null,
        popUpTo: Boolean = false,
        inclusive: Boolean = true,
        navOptionsBuilder: NavOptions.Builder? = if (activity is MainActivity) NavOptions.Builder() else null,
        navOptions: NavOptions? = null
    ) {
        // Pop-up is set only on the builder and without saving the popped state, so the request is
        // dropped when the host is not MainActivity or no id is given.
        if (popUpTo && popUpToId != null) {
            navOptionsBuilder?.setPopUpTo(popUpToId, inclusive, false)
        }
        runCatching {
            // With MainActivity as host the builder defaults to non-null and its options win, so a
            // passed navOptions is used only when the builder is null.
            findNavController().navigate(
                directions,
                navOptionsBuilder?.build() ?: navOptions
            )
        }.onFailure {
            // A failure, such as an action unknown from the current destination, is logged at
            // debug level and the call returns normally.
            Timber.d("navigate Error $it")
        }
    }
}
