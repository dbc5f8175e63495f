package goods.myerc.event

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.obritec.ui.goodsmyercdetail.GoodsMyERCDetailViewModel

class ViewModelActionReference(
	val receiver: GoodsMyERCDetailViewModel,
	val mode: Int
) : () -> Unit {
	override fun invoke() {
		runAction()
	}

	// Mode 0 cancels the exchange/return request, any other mode clears the pending event.
	fun runAction() {
		when (mode) {
			// Launching returns at once; the request finishes later and stops if viewModelScope is
			// cancelled.
			0 -> receiver.viewModelScope.launch { SubmitCoroutine(receiver).invoke() }
			else -> receiver.clearEvent()
		}
	}
}
