/*
 * Invitation screen. observeState passes viewModel.stateLiveData into FunctionWrapper with a
 * CallbackAdapter bound to this fragment. setupViews wires up the header, pull-to-refresh, the
 * share button and the bottom button. The share button takes shareLink from the latest state and
 * passes it to shareText on inviteHelper.
 */
package kr.landebex.solroro.feature.mypage.invite

import android.widget.ImageView
import app.callback2.CallbackAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.binding.InviteFragmentBinding
import galnenor.ui.FunctionWrapper
import app.invite.HiltBaseFragment
import app.invite.InviteClickListener
import app.sharing.shareText
import app.invite.InviteViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.applyWindowInsets
import kr.landebex.solroro.extension.ui.applyNavigationBarInsets
import app.image.AppShare

@AndroidEntryPoint
class InviteFragment : HiltBaseFragment<InviteFragmentBinding, InviteViewModel>() {
    /**
     * The activity-retained share helper, set at attach (HiltBaseFragment). While this is null, tapping
     * actionButton does nothing.
     */
    var inviteHelper: AppShare? = null
    override fun observeState() {
        viewModel.stateLiveData.observe(viewLifecycleOwner, FunctionWrapper(9, CallbackAdapter(this, 21)))
    }

    override val bindingInflater get() = InviteFragmentBinding::inflate

    override fun setupViews() {
        binding.root.applyWindowInsets(false)
        binding.content.applyNavigationBarInsets(true)
        with(binding.header) {
            (secondView as ImageView).setOnClickListener(
                InviteClickListener(
                this@InviteFragment, 0)
            )
            titleText.text = getString(R.string.invite)
        }

        with(binding.swipeRefresh) {
            // Pull-to-refresh only clears the spinner; it does not reload any state.
            setOnRefreshListener {
                isRefreshing = false
            }
        }

        binding.actionButton.setOnClickListener {
            // The link is read at tap time, so the share always uses the current link (the invitation's).
            inviteHelper?.run { shareText(viewModel.stateLiveData.value?.shareLink.orEmpty()) }
        }
        // Uses the same listener type as the header button; the second argument tells them apart,
        // 1 here and 0 there.
        binding.bottomButton.setOnClickListener(InviteClickListener(this,1))
    }
}
