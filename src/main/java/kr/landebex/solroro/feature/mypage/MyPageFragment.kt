/*
 * Shows the my-page screen: a layout padded for the status bar, Compose header and content,
 * shortcut buttons, optional rows and a RecyclerView menu fed by MyPageViewModel. Most taps only
 * call the ViewModel, which answers through flows collected in observeState. menuEvent values are
 * turned into navigation by navigate, rowEvent pairs are navigated to directly, and logoutEvent
 * pops the back stack. The adapter reports taps back through this fragment as its
 * MenuItemListener, and an AppBarViewModel shared with the activity can also scroll the list to
 * the top.
 */
package kr.landebex.solroro.feature.mypage

import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import binding.MyPageBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.launch
import kr.landebex.solroro.AppBarViewModel
import kr.landebex.solroro.feature.mypage.qualania.ui.MyQualaNiaTabs
import kr.landebex.solroro.util.onItemClickListener
import app.mypage.InjectableFragment
import mypage.MenuItem
import app.mypage.MenuItemListener
import mypage.MyPageAdapter

import app.mypage.MyPageViewModel
import navigation.navigateTo
import kr.landebex.solroro.R

@AndroidEntryPoint
class MyPageFragment : InjectableFragment<MyPageBinding, MyPageViewModel>(), MenuItemListener {

    override val bindingInflater get() = MyPageBinding::inflate

    /**
     * Created lazily on first use, which is in setupViews; passing this makes the fragment the
     * adapter's MenuItemListener.
     */
    val adapter by lazy { MyPageAdapter(this) }

    /**
     * Scoped to the activity, so scrollToTop events come from outside this fragment.
     */
    private val appBarViewModel: AppBarViewModel by activityViewModels()

    // Menu entries are matched by their position in the enum.
    fun navigate(destination: MenuItem) {
        // Ordinals 0 to 5 each map to one destination; any other ordinal does nothing, and
        // reordering the enum changes where each entry leads.
        when (destination.ordinal) {
            0 -> {
                val tab = MyQualaNiaTabs.GALNENOR_HISTORY
                val navController = findNavController()
                val bundle = Bundle()
                // The tab goes into the arguments in whichever form the enum supports.
                if (Parcelable::class.java.isAssignableFrom(MyQualaNiaTabs::class.java)) {
                    bundle.putParcelable("tab", tab as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MyQualaNiaTabs::class.java)) {
                    bundle.putSerializable("tab", tab)
                }
                // When neither type check passes, the bundle carries no "tab" key and the
                // destination gets no tab.
                navController.navigate(R.id.action_myPage_to_myFundings, bundle, null)
            }

            1 -> {
                navigateTo(R.id.action_myPage_to_notices)
            }

            2 -> {
                navigateTo(R.id.action_myPage_to_inquiries)
            }

            3 -> {
                val navController = findNavController()
                val bundle = Bundle()
                bundle.putString("id", "")
                navController.navigate(R.id.action_myPage_to_invite, bundle, null)
            }

            4 -> {
                val bundle = Bundle()
                findNavController().navigate(R.id.action_myPage_to_settings, bundle, null)
            }

            5 -> {
                navigateTo(R.id.action_myPage_to_version)
            }
        }
    }

    override fun setupViews() = binding.run {
        // Pads the root by the status-bar height and passes the insets on unchanged, so views
        // below can still read them.
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }

        buttonTop.setOnClickListener { recyclerView.smoothScrollToPosition(0) }

        headerView.setContent {
            MyPageRoute(viewModel = viewModel)
        }

        buttonSecond.setOnClickListener { viewModel.goToNotices() }

        buttonThird.setOnClickListener { viewModel.goToQNA() }

        buttonFourth.setOnClickListener { viewModel.goToInvite() }

        // Re-running init is the refresh; the spinner stops only when isRefreshing emits false.
        refreshLayout.setOnRefreshListener { viewModel.init() }

        buttonFifth.setOnClickListener { viewModel.goToSettings() }

        contentView.setContent {
            MyMainContent(viewModel = viewModel)
        }

        llAd.onItemClickListener {
            viewModel.goToAdSpace()
        }

        llMission.onItemClickListener {
            viewModel.goToMission()
        }

        llLanraTro.onItemClickListener {
            viewModel.goToLanraTroList()
        }

        llInvite.onItemClickListener {
            viewModel.goToInvite()
        }

        // With no item animator, list changes from submitList are shown without change animations.
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter

        buttonSixth.setOnClickListener { viewModel.logout() }
    }

    override fun observeState() {
        // Each flow gets its own coroutine because collect on a flow that does not complete never
        // returns, so a second collect in the same coroutine would never start; all of them are
        // cancelled with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                adapter.submitList(state.menuList)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isRefreshing.collect { binding.refreshLayout.isRefreshing = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.menuEvent.collect { navigate(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The event is destructured into a destination id and its arguments and navigated to
            // directly, without going through navigate.
            viewModel.rowEvent.collect { (destination, args) -> findNavController().navigate(destination, args) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            appBarViewModel.scrollToTop.collect { binding.recyclerView.smoothScrollToPosition(0) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.adVisible.collect { binding.llAd.isVisible = it }
        }
        // Unlike the flows above, this is LiveData observed with the view lifecycle; one short
        // toast is shown per delivered message.
        viewModel.message.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.missionVisible.collect { binding.llMission.isVisible = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.lanraTroVisible.collect { binding.llLanraTro.isVisible = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.inviteVisible.collect { binding.llInvite.isVisible = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.logoutEvent.collect { findNavController().popBackStack() }
        }
    }

    companion object {
        const val initialTab = 0
    }
}
