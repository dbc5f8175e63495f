/*
 * Shows a list of items for one selected id in a recycler with an empty-state view. setupViews
 * first copies the id from a provider into the view model, then binds the toolbar and installs the
 * ReviewAdapter. observeState feeds the celebs list into that same adapter and toggles
 * layoutError, while reviews changes go to a SwitchLambda built on the binding.
 */
package kr.landebex.solroro.feature.channel.reward

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.channel.reward.BaseCydeTo
import app.channel.reward.ChannelRewardBindingInflater
import app.channel.reward.ChannelRewardFragmentArgs
import app.channel.reward.ChannelRewardProvider
import app.channel.reward.ChannelRewardViewModel
import app.channel.reward.ReviewAdapter
import app.ui.solroro.ViewClickRouter
import dagger.hilt.android.AndroidEntryPoint
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.ChannelRewardFragmentBinding
import kr.landebex.solroro.extension.ui.applyNavigationBarInsets
import kr.landebex.solroro.extension.ui.applyStatusBarInsets
import lambda.SwitchLambda

@AndroidEntryPoint
class ChannelRewardFragment : BaseCydeTo<ChannelRewardFragmentBinding, ChannelRewardViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val routeLambda = SwitchLambda(this@ChannelRewardFragment, 25)

    /**
     * Built on first access and then shared, so setupViews and observeState reach the same adapter
     * instance.
     */
    val reviewAdapterLazy by lazy(
        ChannelRewardProvider(this@ChannelRewardFragment, 1),
    )

    val argsModel: ChannelRewardFragmentArgs by navArgs()

    val selectedIdLazy by lazy(
        ChannelRewardProvider(this@ChannelRewardFragment, DEFAULT_VALUE),
    )

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ChannelRewardFragmentBinding
        get() = ChannelRewardBindingInflater

    override fun setupViews() = with(binding) {
        // The provider's value must be a Number or the cast throws ClassCastException; an Int 5,
        // for example, becomes 5L.
        viewModel.selectedId = (
            selectedIdLazy as Number
        ).toLong()

        root.applyStatusBarInsets(false)

        toolbar.run {
            sampleViewVehicle.setOnClickListener(
                ViewClickRouter(this@ChannelRewardFragment, 8),
            )

            pollRobot.text = getString(R.string.icon_title)
        }

        with(reviewAdapterLazy as ReviewAdapter) {
            contentRecycler.run {
                adapter = this@with

                // With clipToPadding off, items scroll into the recycler's padding instead of
                // being cut at its edge.
                setClipToPadding(false)
            }
        }

        contentRecycler.applyNavigationBarInsets(true)
    }

    override fun observeState() {
        with(binding) {
            viewModel.run {
                // This observer is built on the binding rather than the fragment.
                reviews.observe(
                    viewLifecycleOwner,
                    Observer(
                        SwitchLambda(this@with, 24),
                    ),
                )

                // (androidx.navigation.compose.ChannelHeaderObserver kind 27) The empty view shows exactly when the list is empty.
                celebs.observe(viewLifecycleOwner) { list ->
                    (reviewAdapterLazy as ReviewAdapter).submitList(list)
                    layoutError.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
