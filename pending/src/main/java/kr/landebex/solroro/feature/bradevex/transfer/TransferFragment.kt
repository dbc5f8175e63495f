/*
 * A screen for entering an amount of solroro to send to the friend passed in the navigation
 * arguments. The entered value lives in transferViewModel.amountData: the quick-add keys add to it
 * through addAmount, and the num pad is wired through TransferNumPadListener. The Next button is
 * enabled from transferViewModel.amount and compares the entry with the balance taken from
 * lastMySolroro. Next opens either the transfer confirm dialog or the shortage dialog. Emissions
 * from sharedViewModel.transferAmount reset the entry, and emissions from transferResult close the
 * screen.
 */
package kr.landebex.solroro.feature.bradevex.transfer

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast
import androidx.compose.ui.graphics.toArgb
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import coil.transform.CircleCropTransformation
import extension.applyRootPadding
import extension.cleanUpOnDetach
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.TransferFragmentBinding
import kr.landebex.solroro.util.autoCleared
import kr.landebex.solroro.util.numpad.NumPadClick
import kr.landebex.solroro.util.setSpan
import shared.SharedViewModel
import theme.HighlightColor
import transfer.BaseTransferFragment
import transfer.TransferFragmentArgs
import transfer.TransferNumPadListener
import transfer.TransferViewModel

class TransferFragment : BaseTransferFragment() {
    /**
     * Assigned in onViewCreated before any listener or observer below reads it.
     */
    private var binding by autoCleared<TransferFragmentBinding>()
    /**
     * Scoped to this fragment, so the entered amount does not outlive it; sharedViewModel is
     * shared with the hosting activity.
     */
    private val transferViewModel: TransferViewModel by viewModels()

    private val sharedViewModel: SharedViewModel by activityViewModels()

    private val navArgs by navArgs<TransferFragmentArgs>()
    /**
     * Lazy, so the navigation arguments are only read once the view is being set up.
     */
    private val userInfo by lazy { navArgs.userInfo }

    /**
     * Cached balance, updated from lastMySolroro and compared against the entered Long amount when
     * Next is pressed.
     */
    private var amount = 0
    /**
     * Assigned in onViewCreated and handed to the num pad there.
     */
    private lateinit var numPadClick: NumPadClick

    /**
     * A null amount counts as 0, so the first tap of 1,000 gives 1,000 and a following tap of 100
     * gives 1,100.
     */
    fun addAmount(value: Long) {
        val amountData = transferViewModel.amountData
        amountData.value = (amountData.value ?: 0L) + value
    }

    override fun onDetach() {
        super.onDetach()
        cleanUpOnDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = TransferFragmentBinding.bind(view)

        // Reports the shown destination id to MainActivity; nothing happens if there is no current
        // destination or the host is another activity.
        findNavController().currentDestination?.let {
            (activity as? MainActivity)?.onDestinationShown(it.id)
        }

        binding.root.applyRootPadding()

        binding.toolBar.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolBar.tvTitle.text = getString(R.string.gift_friend)

        // Starts disabled; the amount observer below turns it on once the value is positive.
        binding.egNext.isEnabled = false

        binding.ivThumb.load(userInfo.thumb) {
            d()
            c()
            transformations(CircleCropTransformation())
        }

        // The name is passed to each span together with the full text, so size, colour and bold
        // are applied for the name within the text.
        val name = userInfo.name
        val text = getString(R.string.solroro_to_user, name)
        val builder = SpannableStringBuilder(text)
        builder.setSpan(AbsoluteSizeSpan(14, true), text, name)
        builder.setSpan(ForegroundColorSpan(HighlightColor.toArgb()), text, name)
        builder.setSpan(StyleSpan(Typeface.BOLD), text, name)
        binding.tvUser.text = builder

        numPadClick = NumPadClick(TransferNumPadListener(this))

        binding.numPad.setOnNumPadClickListener(numPadClick)

        // Taps accumulate, e.g. 10,000 twice and then 100 gives 20,100.
        binding.actvOneHundred.setOnClickListener {
            addAmount(100L)
        }
        binding.actvOneThousand.setOnClickListener {
            addAmount(1000L)
        }
        binding.actvTenThousand.setOnClickListener {
            addAmount(10000L)
        }
        binding.actvHundredThousand.setOnClickListener {
            addAmount(100000L)
        }
        // An amount equal to the balance still passes: with 5,000 available, 5,000 opens the
        // confirm dialog and 5,001 opens the shortage dialog, which gets no amount.
        binding.egNext.setOnClickListener {
            val value = transferViewModel.amountData.value ?: 0L
            // amount holds the user's current balance
            if (value <= amount) {
                findNavController().navigate(
                    TransferFragmentDirections.solroroTransferConfirmDialogAction(
                        userInfo = userInfo,
                        amount = value
                    )
                )
            } else {
                findNavController().navigate(
                    TransferFragmentDirections.solroroShortConfirmDialogAction(
                        userInfo = userInfo
                    )
                )
            }
        }

        // The emitted value is ignored; any emission clears the entered amount back to 0.
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.transferAmount.collect {
                transferViewModel.amountData.value = 0L
            }
        }

        transferViewModel.lastMySolroro.observe(viewLifecycleOwner) {
            amount = it.toInt()
        }

        // Zero keeps Next disabled, so the comparison above never runs on an empty entry.
        transferViewModel.amount.observe(viewLifecycleOwner) {
            binding.egNext.isEnabled = it > 0L
        }

        // Each result leaves this screen; the collection stops with the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            transferViewModel.transferResult.collect {
                findNavController().popBackStack()
            }
        }

        transferViewModel.message.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }
}
