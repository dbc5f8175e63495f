package kr.landebex.solroro.feature.channel.reward

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.p1_2
import androidx.lifecycle.Observer
import androidx.navigation.compose.q_2
import app.binding.ContentListBinding
import app.channel.reward.BaseCydeTo
import app.channel.reward.ChannelRewardBindingInflater
import app.channel.reward.ChannelRewardFragmentArgs
import app.channel.reward.ChannelRewardProvider
import app.channel.reward.ChannelRewardViewModel
import app.channel.reward.ReviewAdapter
import app.ui.solroro.ViewClickRouter
import com.bumptech.glide.c_2
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.setShown
import kr.landebex.solroro.extension.ui.setVisible
import lambda.SwitchLambda

class ChannelRewardFragment : BaseCydeTo<ContentListBinding, ChannelRewardViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val routeLambda = SwitchLambda(this@ChannelRewardFragment, 25)

    val reviewAdapterLazy = c_2.Y(
        ChannelRewardProvider(this@ChannelRewardFragment, 1),
    )

    val argsModel = e4.i_2(
        ChannelRewardFragmentArgs::class,
        p1_2(this@ChannelRewardFragment, 10),
    )

    val selectedIdLazy = c_2.Y(
        ChannelRewardProvider(this@ChannelRewardFragment, DEFAULT_VALUE),
    )

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ContentListBinding
        get() = ChannelRewardBindingInflater

    override fun setupViews() = with(binding) {
        // The selected id is set first, before the list and observers exist. The lazy value must
        // be a Number, or the cast throws ClassCastException.
        viewModel.selectedId = (
            selectedIdLazy.getValue() as Number
        ).toLong()

        root.setVisible(false)

        toolbar.run {
            (secondView as ImageView).setOnClickListener(
                ViewClickRouter(this@ChannelRewardFragment, 8),
            )

            titleText.text = getString(R.string.icon_title)
        }

        // The provider must yield a ReviewAdapter, or this cast throws ClassCastException.
        with(reviewAdapterLazy.getValue() as ReviewAdapter) {
            contentRecycler.run {
                adapter = this@with

                // With clipToPadding off, rows scroll through the padding instead of being clipped
                // at it.
                setClipToPadding(false)
            }
        }

        contentRecycler.setShown(true)
    }

    override fun observeState() {
        with(binding) {
            viewModel.run {
                // Both observers are bound to viewLifecycleOwner. They stop when the view is
                // destroyed and are added afresh for each new view, with no duplicates.
                reviews.observe(
                    viewLifecycleOwner,
                    Observer(
                        SwitchLambda(this@with, 24),
                    ),
                )

                celebs.observe(
                    viewLifecycleOwner,
                    Observer(
                        q_2(27, this@ChannelRewardFragment, this@with),
                    ),
                )
            }
        }
    }
}
