/*
 * Builds the my-page screen: setUpViews wires insets, clicks and the menu list, and
 * bindViewModelFlows starts coroutines through which MyPageViewModel pushes user, mission, ad,
 * invite, badge, alert and notice state back into this fragment as a MyPageView. Clicks from
 * buttons and rows all go through onMenuItemSelected, which turns a MyPageMenuItem into a
 * navigation call by its ordinal. The adapter sits behind a Lazy, so setUpViews creates it on
 * first access and every later read reuses that instance.
 */
package kr.landebex.solroro.mypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import fk.navigateTo
import kotlinx.coroutines.launch
import kr.landebex.solroro.AppBarViewModel
import kr.landebex.solroro.util.onItemClickListener
import om.FragmentMyPageBinding
import vq.MyPageAdapter
import vq.MyPageBaseFragment
import vq.MyPageMenuItem
import vq.MyPageView
import vq.MyPageViewModel

class MyPageFragment : MyPageBaseFragment<FragmentMyPageBinding, MyPageViewModel>(), MyPageView {

    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * Created on the first .value read, which happens in setUpViews, and the same instance is
     * reused for the rest of the fragment's life.
     */
    val adapter: Lazy<MyPageAdapter> = lazy {
        MyPageAdapter(this)
    }

    private val appBarViewModel: AppBarViewModel by activityViewModels()

    /**
     * Each collector runs on the view lifecycle scope, so all of them are cancelled when the view
     * is destroyed and start again with the next view; launching each one separately lets them run
     * side by side.
     */
    override fun bindViewModelFlows() {
        viewLifecycleOwner.lifecycleScope.launch { viewModel.observeUserInfo(this@MyPageFragment) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.observeMissionState(this@MyPageFragment) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.observeAdState(this@MyPageFragment) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.observeQualaNia(this@MyPageFragment) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.observeInvites(this@MyPageFragment) }
        // Observed with the view lifecycle owner, so the loading overlay is only updated while the
        // view exists.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.flLoading.isVisible = isLoading
        }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.observeBadges(this@MyPageFragment) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.observeAlerts(this@MyPageFragment) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.observeNotices(this@MyPageFragment) }
    }

    override fun setUpViews() {
        binding.apply {
            // Pads the root by the union of system bar and keyboard insets, so content stays clear
            // of both and moves up when the keyboard opens.
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }

            btnAlert.setOnClickListener { onMenuItemSelected(MyPageMenuItem.Alert) }
            tvBadge.setContent {
                MyPageToggle()
            }
            ivProfile.setOnClickListener {
                with(viewModel) {
                    loadProfile(activity = requireActivity(), isParentVisible = isVisible)
                }
            }
            tvEmail.setOnClickListener { onMenuItemSelected(MyPageMenuItem.Modify) }
            btnAdd.setOnClickListener { onMenuItemSelected(MyPageMenuItem.Add) }

            srlNotice.setOnRefreshListener {
                viewModel.loadNotice()
            }
            btnSetting.setOnClickListener { onMenuItemSelected(MyPageMenuItem.Setting) }
            btnPointShop.setContent {
                MyPagePointShop()
            }
            llAd.onItemClickListener { onMenuItemSelected(MyPageMenuItem.Ad) }
            llMission.onItemClickListener { onMenuItemSelected(MyPageMenuItem.Mission) }
            llQualaNia.onItemClickListener { onMenuItemSelected(MyPageMenuItem.QualaNia) }
            llInvite.onItemClickListener { onMenuItemSelected(MyPageMenuItem.Invite) }

            // Setting itemAnimator to null turns off the RecyclerView's change animations for menu
            // rows.
            rvMenu.apply {
                itemAnimator = null
                adapter = this@MyPageFragment.adapter.value
            }

            // The list holds every MyPageMenuItem in declaration order, which is the same order
            // onMenuItemSelected matches on.
            this@MyPageFragment.adapter.value.submitList(MyPageMenuItem.values().toList())

            // The empty listener makes the overlay clickable, so taps made while it is shown stop
            // there and do not reach the views below.
            flLoading.setOnClickListener {}
        }
    }

    /**
     * Ordinals 0 to 4 each lead to one destination; any entry with a higher ordinal matches no
     * branch, and nothing happens. Branch 2 passes an "id" string argument, and branch 3 passes an
     * empty Bundle.
     */
    fun onMenuItemSelected(selectedType: MyPageMenuItem) {
        // Menu entries are matched by their declaration order
        when (selectedType.ordinal) {
            0 -> navigateTo(2131361906)
            1 -> navigateTo(2131361904)
            2 -> {
                val navController = findNavController()
                val args = Bundle()
                args.putString("id", "")
                navController.navigate(2131361883, args, null)
            }
            3 -> {
                val args = Bundle()
                findNavController().navigate(2131361925, args, null)
            }
            4 -> navigateTo(2131361907)
        }
    }

    /**
     * Gives the base fragment the inflate function of the generated binding class.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyPageBinding
        get() = FragmentMyPageBinding::inflate
}
