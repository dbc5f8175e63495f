/*
 * Shows the profile screen, sends each row and button to its own edit destination, and reflects
 * the shared view model's state in the views. The view model is scoped to the profile navigation
 * graph, so edits made on the sub-screens, such as a new profile image, reach this screen. Every
 * collector and observer is tied to viewLifecycleOwner, so they stop when the view is destroyed
 * and start again on the next onViewCreated. Save is enabled only while profileImageState reports
 * an image change.
 */
package kr.landebex.solroro.mypage.profile

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.ProfileFragmentBinding
import kr.landebex.solroro.extension.ui.applyBottomInset
import kr.landebex.solroro.extension.ui.applyTopInset
import kr.landebex.solroro.util.autoCleared
import kr.landebex.solroro.util.onItemClickListener
import model.ProfileData

class ProfileFragment : BaseFragment(R.layout.profile_fragment, 0) {
    lateinit var profileData: ProfileData
    var isSearchingPhone = false
    /**
     * Assigned in onViewCreated, so it must not be read before that call.
     */
    var binding by autoCleared<ProfileFragmentBinding>()

    // Scoped to the navigation graph so the profile screens share one instance
    private val viewModel: ProfileViewModel by hiltNavGraphViewModels(R.id.profile_graph)
    /**
     * A fragment field, so once the first profileState value arrives it stays false even after the
     * view is recreated.
     */
    var isFirstLoad = true

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding = ProfileFragmentBinding.bind(view)

        // The safe cast makes this do nothing when the host activity is not MainActivity.
        findNavController().currentDestination?.let {
            (activity as? MainActivity)?.updateDestination(it.id)
        }

        binding.apply {
            root.applyTopInset(false)
            content.applyBottomInset(true)

            toolbar.btnBack.setOnClickListener {
                findNavController().navigateUp()
            }
            toolbar.tvTitle.text = getString(R.string.tvMypageProfileTitle)

            ivProfileEditImage.setOnClickListener {
                findNavController().navigate(R.id.fr_change_profile_image)
            }

            clickableNickname.onItemClickListener {
                findNavController().navigate(R.id.fr_change_nickname)
            }

            cvPhone.onItemClickListener {
                findNavController().navigate(R.id.fr_change_phonenumber)
            }

            cvName.setOnClickListener {
                findNavController().navigate(R.id.fr_change_name)
            }

            btnConfirmPassword.setOnClickListener {
                findNavController().navigate(R.id.fr_confirm_password)
            }

            btnDeleteAccount.setOnClickListener {
                findNavController().navigate(R.id.fr_delete_account_reason)
            }

            cvAddress.setOnClickListener {
                findNavController().navigate(R.id.fr_my_address)
            }

            cvPassword.setOnClickListener {
                findNavController().navigate(R.id.fr_change_password)
            }

            btnSave.setOnClickListener {
                // Disabled before navigating so that further taps during the exit transition
                // cannot call navigateUp again.
                btnSave.isEnabled = false
                findNavController().navigateUp()
            }
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view and does not stack
        // up across recreations.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        (activity as? MainActivity)?.fragmentCallback =
            {
                findNavController().popBackStack()
            }

        // Local to this view creation, so only the first emission after each onViewCreated is
        // acted on; because profileState is a StateFlow, that first emission is its current value
        // (Unknown before the repository reports), delivered as soon as collection starts.
        var isStateReceived = false
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.profileState.collect {
                if (!isStateReceived) {
                    isStateReceived = true
                    isFirstLoad = false
                }
            }
        }

        // profileImageState is the same LiveData as profileImageUpdated, which becomes true after
        // updateProfileImage.
        viewModel.profileImageState.observe(viewLifecycleOwner) { changed ->
            binding.btnSave.isEnabled = changed
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The path is empty when there is no profile or it has no image path, and the group is
            // then hidden.
            viewModel.profileImage.collect { (path, _) ->
                binding.groupProfile.visibility = if (path.isEmpty()) View.GONE else View.VISIBLE
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // INVISIBLE rather than GONE keeps the content's layout space while the profile is
            // still null.
            viewModel.profileInfo.collect { info ->
                binding.content.visibility = if (info == null) View.INVISIBLE else View.VISIBLE
            }
        }

        // Fires only after input has been quiet for 100 ms, clearing the searching flag once
        // typing settles.
        viewModel.debouncedInput.observe(viewLifecycleOwner) {
            isSearchingPhone = false
        }
    }
}
