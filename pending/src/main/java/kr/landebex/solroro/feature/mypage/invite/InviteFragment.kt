package kr.landebex.solroro.feature.mypage.invite

import android.widget.ImageView
import app.callback2.CallbackAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.binding.InviteFragmentBinding
import galnenor.ui.FunctionWrapper
import app.invite.HiltBaseFragment
import app.invite.InviteClickListener
import app.invite.InviteFragmentBindingInflater
import app.invite.InviteViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.setEnabledRecursive
import kr.landebex.solroro.extension.ui.setVisibleOrGone
import app.image.AppShare

@AndroidEntryPoint
class InviteFragment : HiltBaseFragment<InviteFragmentBinding, InviteViewModel>() {
    /**
     * While this is null, tapping actionButton does nothing.
     */
    private var inviteHelper: AppShare? = null
    override fun observeState() {
        viewModel.stateLiveData.observe(viewLifecycleOwner, CallbackAdapter(9, FunctionWrapper(this, 21)))
    }

    override fun getBindingInflater() = InviteFragmentBindingInflater

    override fun setupViews() {
        binding.root.setEnabledRecursive(false)
        binding.content.setVisibleOrGone(true)
        with(binding.header) {
            (secondView as ImageView).setOnClickListener(
                InviteClickListener(
                this@InviteFragment, 0)
            )
            titleText.text = getString(R.string.invite)
        }

        with(binding.swipeRefresh) {
            // The pull gesture only clears the spinner; it does not reload anything.
            setOnRefreshListener {
                isRefreshing = false
            }
        }

        binding.actionButton.setOnClickListener {
            // The link is read at tap time, so the share always uses the current inviteLink value.
            inviteHelper?.shareContent(viewModel.inviteLink.get())
        }
        binding.bottomButton.setOnClickListener(InviteClickListener(this,1))
    }
}
