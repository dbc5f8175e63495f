package kr.landebex.solroro.bradevex.transfer

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import callbacks.FragmentCallback

import com.bumptech.glide.Glide
import com.bumptech.glide.c_2

import databinding.FragmentTransferBinding

import kr.landebex.solroro.extension.ui.applySystemBarInsets
import kr.landebex.solroro.util.numpad.NumPadClick
import kr.landebex.solroro.util.setSpan

import transfer.BaseTransferFragment
import transfer.TransferCallback
import transfer.TransferClickListener
import transfer.TransferFlowCollector
import transfer.TransferFragmentArgs
import transfer.TransferViewModel

class TransferFragment : BaseTransferFragment<FragmentTransferBinding, TransferViewModel>() {

    lateinit var numPadClick: NumPadClick

    private val args: TransferFragmentArgs by navArgs()

    /**
     * Read lazily so the navigation arguments are only touched once the fragment has them.
     */
    private val friend by lazy {
        args.friend
    }

    var amount = 0

    override fun bindObservers() {
        viewModel.amount.observe(viewLifecycleOwner, Observer(TransferCallback(this, 0)))
        viewModel.friends.observe(viewLifecycleOwner, Observer(TransferCallback(this, 1)))
        // Launched in the view lifecycle scope, so collection is cancelled when the view is
        // destroyed.
        c_2.Q0(viewLifecycleOwner.lifecycleScope, null, 0, TransferFlowCollector(this, null), 3)
        viewModel.balance.observe(viewLifecycleOwner, Observer(TransferCallback(this, 2)))
    }

    fun addAmount(value: Long) {
        // A null amount counts as 0, so null plus 500 gives 500. The value is read and then
        // written, not updated in a single step.
        viewModel.amountValue.value = (viewModel.amountValue.value ?: 0L) + value
    }

    override fun initViews() {
        binding.root.applySystemBarInsets()
        binding.header.apply {
            backButton.setOnClickListener(TransferClickListener(this@TransferFragment, 0))
            titleText.text = getString(2132017727)
        }
        binding.next.isEnabled = false
        Glide.with(this)
            .load(friend.profileImage)
            .b()
            .m(2131231487)
            .into(binding.profileImage)

        val friendNickname = friend.nickname
        // The nickname is formatted into the sentence. The three spans below are each given the
        // sentence and the nickname.
        val toUser = getString(2132018437, friendNickname)
        SpannableStringBuilder(toUser).apply {

            // The true flag makes the size 14 dip, so it scales with density.
            setSpan(
                AbsoluteSizeSpan(14, true),                       // 글자 크기 변경
                toUser,
                friendNickname
            )
            setSpan(
                ForegroundColorSpan(getColor(2131099715)),
                toUser,
                friendNickname
            ) // 글자 색 변경
            setSpan(StyleSpan(Typeface.BOLD), toUser, friendNickname)        //글자 굵기 변경
        }.also { binding.title.text = it }

        // Kept in a field and also registered on the num pad, so both share one handler.
        numPadClick = NumPadClick(FragmentCallback(this, 9))
            .also { onNumPadClick -> binding.numPad.setOnNumPadClickListener(onNumPadClick) }

        // The four keys and next share one listener type, told apart only by the index.
        binding.keyOne.setOnClickListener(TransferClickListener(this, 1))
        binding.keyTwo.setOnClickListener(TransferClickListener(this, 2))
        binding.keyThree.setOnClickListener(TransferClickListener(this, 3))
        binding.keyFour.setOnClickListener(TransferClickListener(this, 4))
        binding.next.setOnClickListener(TransferClickListener(this, 5))

    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentTransferBinding =
        FragmentTransferBinding::inflate
}
