package kr.landebex.solroro.feature.mypage.withdrawal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.WithdrawalFragmentBinding
import app.callback2.CallbackAdapter
import app.withdrawal.ui.AgreementCallback
import app.withdrawal.ui.BaseCydeTo
import app.withdrawal.ui.ReasonAdapter
import app.withdrawal.ui.WithdrawalActions
import app.withdrawal.ui.WithdrawalLifecycleLauncher
import app.withdrawal.ui.WithdrawalReason
import app.withdrawal.ui.WithdrawalViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.applyNavigationBarInsets
import kr.landebex.solroro.extension.ui.applyWindowInsets
import kr.landebex.solroro.util.SoftInputModeLifecycleObserver
import kotlinx.coroutines.launch

/**
 * 회원 탈퇴 사유를 선택하고 최종 동의 후 탈퇴를 요청하는 화면입니다.
 */
class WithdrawalFragment : BaseCydeTo<WithdrawalFragmentBinding, WithdrawalViewModel>(), AgreementCallback {
    /**
     * This fragment is passed in as the AgreementCallback. It is lazy so it is built once, on
     * first use in setupViews.
     */
    private val adapter: ReasonAdapter by lazy {
        ReasonAdapter(this, viewModel)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> WithdrawalFragmentBinding
        get() = WithdrawalFragmentBinding::inflate

    override fun observeState() {
        viewModel.reasonLive.observe(viewLifecycleOwner) { }
        viewLifecycleOwner.lifecycleScope.launch { WithdrawalLifecycleLauncher(this@WithdrawalFragment).run() }
        // The submit button is on only once a reason is picked and the agreement is checked.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.canWithdraw.collect { CallbackAdapter(this@WithdrawalFragment, 26)(it) } }
    }

    override fun setupViews() {
        // The observer is tied to the view lifecycle, so it follows the view's creation and
        // destruction, not the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(SoftInputModeLifecycleObserver(requireActivity().window))
        binding.apply {
            root.applyWindowInsets(false)
            content.applyNavigationBarInsets(true)
            header.titleText.text = getString(R.string.details_of_withdrawal)

            // Reasons are listed in the enum's declaration order.
            adapter.submitList(WithdrawalReason.values().toList())
            reasonList.adapter = adapter
            // Disabling item animations makes a selection change redraw at once instead of
            // cross-fading.
            reasonList.itemAnimator = null

            // The confirmation; its confirm sends the withdrawal (WithdrawalActions).
            submitButton.setOnClickListener {
                WithdrawalActions(this@WithdrawalFragment, 1).runAction()
            }

            closeButton.setOnClickListener {
                findNavController().popBackStack()
            }

            // Any toggle rechecks both conditions, because the reason may have been picked before
            // or after the box.
            agreeCheckBox.setOnCheckedChangeListener { _, _ ->
                confirmAgreement()
            }
        }
    }

    // 사유가 선택되고 동의 체크가 되어 있을 때만 탈퇴 가능 상태로 바꿉니다.
    fun confirmAgreement() {
        with(binding) {
            // An index of -1 means no reason has been selected; either check failing turns it off again.
            if (adapter.selectedIndex == -1) { viewModel.canWithdraw.value = false; return }
            if (agreeCheckBox.isChecked.not()) { viewModel.canWithdraw.value = false; return }
            viewModel.canWithdraw.value = true
        }
    }
}
