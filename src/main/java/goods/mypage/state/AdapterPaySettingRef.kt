/*
 * Starts GoodsMyPageLoad for the view model inside its viewModelScope, so invoke returns at once
 * and the load is cancelled when the view model is cleared.
 */
package goods.mypage.state

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.obritec.ui.goodsmypage.GoodsMyPageViewModel

internal class AdapterPaySettingRef(
    private val receiver: GoodsMyPageViewModel,
) : () -> Unit {

    override fun invoke() {
        receiver.viewModelScope.launch { GoodsMyPageLoad(receiver).invoke() }
    }
}
