/*
 * Shows the reward list for one reward id taken from the navigation arguments. initView gives the
 * id to the view model, and tapping a reward asks the view model to receive it. The view model's
 * reward state shows a progress bar only while it is Loading. Each reward list it publishes
 * replaces the adapter's contents and scrolls back to the top.
 */
package kr.landebex.solroro.channel.reward

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentChannelRewardBinding
import kr.landebex.solroro.R
import kr.landebex.solroro.base.BaseFragment
import kr.landebex.solroro.extension.ui.applySystemInsets
import kr.landebex.solroro.extension.ui.safeShow
import reward.ChannelRewardAdapter
import reward.ChannelRewardFragmentArgs
import reward.ChannelRewardViewModel

@AndroidEntryPoint
class ChannelRewardFragment: BaseFragment<FragmentChannelRewardBinding, ChannelRewardViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChannelRewardBinding
        get() = FragmentChannelRewardBinding::inflate

    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * Given to the adapter as its click handler; it receives the id of the tapped reward item.
     */
    private val onRewardClick: (Long) -> Unit = { rewardItemId ->
        viewModel.receiveReward(rewardItemId)
    }

    private val rewardAdapter by lazy { ChannelRewardAdapter(onRewardClick) }

    private val args: ChannelRewardFragmentArgs by navArgs()

    private val rewardId: Long by lazy {
        args.rewardId
    }

    override fun initView() = with(binding) {
        viewModel.rewardId = rewardId

        root.applySystemInsets(false)

        with(toolbar) {
            // Back removes this fragment through a transaction on the parent manager instead of
            // going through the back dispatcher.
            backButton.setOnClickListener { parentFragmentManager.commit { remove(this@ChannelRewardFragment) } }
            titleText.text = getString(R.string.channel_reward_toolbar_title)
        }

        with(list) {
            adapter = rewardAdapter
            clipToPadding = false
            safeShow(true)
        }
    }

    override fun observeData() {
        val binding = this.binding

        // Every state other than Loading hides the progress bar.
        viewModel.rewardStateLiveData.observe(viewLifecycleOwner) { rewardState ->
            when(rewardState) {
                is RewardState.Loading -> binding.pbLoading.safeShow(true)
                else -> binding.pbLoading.safeShow(false)
            }
        }

        viewModel.rewardListLiveData.observe(viewLifecycleOwner) { rewards ->
            rewardAdapter.submitList(rewards)
            binding.list.scrollToPosition(0)
        }
    }
}
