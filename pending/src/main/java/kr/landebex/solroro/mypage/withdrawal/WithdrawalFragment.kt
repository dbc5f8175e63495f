/*
 * Runs the account-withdrawal screen, where a reason must be picked from a list and a confirmation
 * box ticked before submitting. The reason adapter is created lazily and filled with every
 * WithdrawalReason value. updateSubmitEnabled turns the adapter's selected index and the checkbox
 * state into the view model's submitEnabled value. observeState feeds withdrawalEvent into an
 * EventObserver and starts a coroutine on the view lifecycle scope.
 */
package kr.landebex.solroro.mypage.withdrawal

import actions.FragmentClickListener

import androidx.lifecycle.lifecycleScope

import bindings.WithdrawalFragmentBinding

import callbacks.FragmentCallback

import checks.CheckedChangeHandler

import clicks.BindingClickListener

import kotlinx.coroutines.launch

import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.setVisibleOrGone
import kr.landebex.solroro.extension.ui.setVisible
import kr.landebex.solroro.util.SoftInputModeLifecycleObserver

import layout.LayoutSpec

import observers.EventObserver

import withdrawal.BaseDestFragment
import withdrawal.WithdrawalAction
import withdrawal.WithdrawalInitializer
import withdrawal.WithdrawalItemListener
import withdrawal.WithdrawalLayoutSpec
import withdrawal.WithdrawalReason
import withdrawal.WithdrawalViewModel

class WithdrawalFragment : BaseDestFragment<WithdrawalFragmentBinding, WithdrawalViewModel>(), WithdrawalItemListener {
    /**
     * This is a Lazy object, not a delegate, so it is read through adapter.value. As a field it
     * outlives each view, so a recreated view reuses the same adapter.
     */
    val adapter = lazy(WithdrawalInitializer(this, 2))

    override fun setupViews() {
        // The observer is added to the view lifecycle, so every view creation registers its own
        // observer.
        viewLifecycleOwner.lifecycle.addObserver(SoftInputModeLifecycleObserver(requireActivity().window))

        with(binding){
            setVisibleOrGone(root,false)
            setVisible(content,true)

            appBar.tvTitle.text = getString(R.string.withdrawal_account)

            val withdrawalListAdapter = adapter.value.apply {
                // Every enum value is submitted, in declaration order.
                submitList(WithdrawalReason.values().toList())
            }
            rvAccountGrid.run {
                adapter = withdrawalListAdapter
                // Without an item animator, selection changes redraw rows without change
                // animations.
                itemAnimator = null
            }

            btnWithdrawalSubmit.setOnClickListener(BindingClickListener(4, this@WithdrawalFragment, this))

            btnBack.setOnClickListener(FragmentClickListener(this@WithdrawalFragment, 24))

            cbConfirm.setOnCheckedChangeListener(CheckedChangeHandler(this@WithdrawalFragment, 3))
        }
    }

    override fun observeState() {
        viewModel.withdrawalEvent.observe(viewLifecycleOwner, EventObserver(15, FragmentCallback(this, 27)))
        viewLifecycleOwner.lifecycleScope.launch(block = WithdrawalAction(this, null))
    }

    // requires a selected item and the confirmation checkbox
    fun updateSubmitEnabled() {
        with(binding) {
            // -1 means no reason row is selected; this check or the checkbox check below returns
            // early after setting submitEnabled to false.
            if (adapter.value.selectedIndex == -1) { viewModel.submitEnabled.k(false); return }
            if (!cbConfirm.isChecked) { viewModel.submitEnabled.k(false); return }
            // Reached only when both checks pass. For example, selectedIndex 2 with the box ticked
            // sets true, but selectedIndex 2 with the box unticked stops at the previous check.
            viewModel.submitEnabled.k(true)
        }
    }

    override fun getLayoutSpec(): LayoutSpec = WithdrawalLayoutSpec
}
