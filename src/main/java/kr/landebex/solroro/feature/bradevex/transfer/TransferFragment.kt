/*
 * A screen for entering an amount to send to a friend from the navigation arguments. Num pad input
 * goes straight into viewModel.mutableStatus, and the amount keys and the transfer button go
 * through TransferClickListener kinds 1 to 5. The status, uiState and inProgress LiveData are each
 * handled by a TransferInputHandler of its own kind. A state flow is collected only while the view
 * is started. showBalance keeps the sendable balance in amount and shows it.
 */
package kr.landebex.solroro.feature.bradevex.transfer

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs

import app.model2.Friend
import app.model2.UserCurrency

import com.bumptech.glide.Glide

import kotlinx.coroutines.launch

import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.TransferFragmentBinding
import kr.landebex.solroro.extension.ui.applyWindowInsets
import kr.landebex.solroro.extension.ui.formatCount
import kr.landebex.solroro.util.numpad.NumPadClick
import kr.landebex.solroro.util.setSpan

import app.transfer.HiltBaseFragment
import app.transfer.TransferBindingInflater
import app.transfer.TransferCallbacks
import app.transfer.TransferClickListener
import app.transfer.TransferFragmentArgs
import app.transfer.TransferInputHandler
import app.transfer.TransferStateFlowCollector
import app.transfer.TransferViewModel

class TransferFragment : HiltBaseFragment<TransferFragmentBinding, TransferViewModel>() {

    companion object {
        const val marker = 0
    }

    /**
     * Assigned in setupViews, where it is also registered on the num pad.
     */
    lateinit var numPadClick: NumPadClick

    /**
     * Holds the Lazy itself rather than delegating, so the arguments are read through value.
     */
    val navArgs = navArgs<TransferFragmentArgs>()

    /**
     * The result is cast to Friend on first access; a value of another type throws
     * ClassCastException.
     */
    val args: Lazy<Friend> = lazy { TransferCallbacks(this, 0).invoke() as Friend }

    /**
     * Read on first use in setupViews, once the arguments are available.
     */
    private val friend by lazy {
        navArgs.value.friend
    }

    var amount = 0

    /** The amount entered, as the num pad and the amount keys last set it. */
    var selectedAmount = 0

    override fun observeState() {
        // Each LiveData has its own handler kind: 1 for status, 2 for uiState and 0 for
        // inProgress.
        viewModel.status.observe(viewLifecycleOwner, TransferInputHandler(this, 1)::invoke)
        viewModel.uiState.observe(viewLifecycleOwner, TransferInputHandler(this, 2)::invoke)
        viewModel.inProgress.observe(viewLifecycleOwner, TransferInputHandler(this, 0)::invoke)
        viewLifecycleOwner.lifecycleScope.launch {
            // The collection starts each time the view reaches STARTED and is cancelled when it
            // stops.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { TransferStateFlowCollector(this@TransferFragment).invoke(this) }
        }
    }

    /** The balance that may be sent, shown under the amount. */
    fun showBalance(currency: UserCurrency?) {
        // A null currency counts as 0; a freeAmount of 12345 is stored as 12345 and shown through
        // formatCount.
        amount = (currency?.freeAmount ?: 0L).toInt()
        binding.textView2.text = getString(R.string.transfer_balance, amount.formatCount())
    }

    override fun setupViews() {
        binding.root.applyWindowInsets(false)
        binding.appBar.sampleViewVehicle.setOnClickListener(TransferClickListener(this@TransferFragment, 0))
        binding.appBar.pollRobot.text = getString(R.string.gift_friend)
        // Starts disabled until handlers of the entered amount enable it.
        binding.buttonTransfer.isEnabled = false
        // The placeholder shows while the thumbnail loads, and the image is cropped to a circle.
        Glide.with(this)
            .load(friend.thumbnailUrl)
            .circleCrop()
            .placeholder(R.drawable.img_transfer_profile)
            .into(binding.imageViewProfile)

        val friendNickname = friend.nickName
        val toUser = getString(R.string.solroro_to_user, friendNickname)
        SpannableStringBuilder(toUser).apply {

            setSpan(
                AbsoluteSizeSpan(14, true),                       // 글자 크기 변경
                toUser,
                friendNickname
            )
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.transfer_highlight)),
                toUser,
                friendNickname
            ) // 글자 색 변경
            setSpan(StyleSpan(Typeface.BOLD), toUser, friendNickname)        //글자 굵기 변경
        }.also { binding.textView1.text = it }

        // Each num pad value replaces status, which the kind 1 handler then receives.
        numPadClick = NumPadClick { viewModel.mutableStatus.value = it }
            .also { onNumPadClick -> binding.numPad.setOnNumPadClickListener(onNumPadClick) }

        // Kinds 1 to 4 serve the 000, 00, clear and delete keys, and kind 5 serves the transfer
        // button.
        binding.buttonNum000.setOnClickListener(TransferClickListener(this, 1))
        binding.buttonNum00.setOnClickListener(TransferClickListener(this, 2))
        binding.buttonNumClear.setOnClickListener(TransferClickListener(this, 3))
        binding.buttonNumDelete.setOnClickListener(TransferClickListener(this, 4))
        binding.buttonTransfer.setOnClickListener(TransferClickListener(this, 5))

    }

    fun addAmount(value: Long) {
        // Reads status and writes mutableStatus, with null counted as 0; status 500 plus 1,000
        // gives 1,500.
        viewModel.mutableStatus.value = (viewModel.status.value ?: 0L) + value
    }

    /**
     * Used by the base class to create this screen's binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> TransferFragmentBinding
        get() = TransferBindingInflater
}
