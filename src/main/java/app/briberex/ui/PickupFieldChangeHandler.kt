/*
 * Acts as a single text callback whose kind decides which uiState field receives the value. Kind 0
 * sets address2, 1 sets contact and 2 sets recipientName. Any other kind parses the value as an
 * AddressSearchResult JSON string.
 */
package app.briberex.ui

import app.model.AddressSearchResult
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.obritec.ui.briberex.GoodsUpdatePickUpyViewModel

internal class PickupFieldChangeHandler(
    private val viewModel: GoodsUpdatePickUpyViewModel,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (kind) {
            0 -> viewModel.uiState.update { it.copy(address2 = value) }
            1 -> viewModel.uiState.update { it.copy(contact = value) }
            2 -> viewModel.uiState.update { it.copy(recipientName = value) }
            else -> {
                // Malformed JSON makes decodeFromString throw to the caller, and the state stays
                // unchanged. Otherwise, zonecode, roadAddress and jibunAddress land in one update,
                // so observers see all three fields change together.
                viewModel.json.decodeFromString(AddressSearchResult.serializer(), value).let { result ->
                    viewModel.uiState.update {
                        it.copy(
                            postalCode = result.zonecode,
                            address1 = result.roadAddress,
                            jibunAddress = result.jibunAddress,
                        )
                    }
                }
            }
        }
    }
}
