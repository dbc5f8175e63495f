package galnenor.detail.actions

import android.os.Bundle
import androidx.activity.OnBackPressedDispatcher
import androidx.navigation.fragment.findNavController
import kr.landebex.solroro.feature.galnenor.detail.OfficialGalnenorDetailFragment
import kr.landebex.solroro.feature.galnenor.detail.OfficialGalnenorDetailViewModel

// Referência ligada a uma ação sem argumentos, escolhida por kind; substitui ::fn no setContent
internal class GalnenorDetailActionRef(
    private val receiver: Any,
    private val kind: Int,
) : () -> Unit {
    /**
     * Invoking runs the action chosen by kind at construction; the receiver must be the type that
     * kind casts to, or the cast throws.
     */
    override fun invoke() = dispatch()

    private fun dispatch() {
        when (kind) {
            // Kind 0 expects an OnBackPressedDispatcher as receiver.
            0 -> {
                (receiver as OnBackPressedDispatcher).onBackPressed()
            }

            1 -> {
                // Abre os comentários do galnenor atual
                val fragment = receiver as OfficialGalnenorDetailFragment
                val model = fragment.viewModel
                val bundle = Bundle()
                // The destination gets the current galnenor id under the "galnenorId" key.
                bundle.putLong("galnenorId", model.galnenorId)
                fragment.findNavController().navigate(2131361921, bundle, null)
            }

            // Kind 2 refreshes; every other kind, negatives included, likes the galnenor.
            2 -> {
                val viewModel = receiver as OfficialGalnenorDetailViewModel
                viewModel.refreshData()
            }

            else -> {
                val viewModel = receiver as OfficialGalnenorDetailViewModel
                viewModel.onGalnenorLike()
            }
        }
    }
}
