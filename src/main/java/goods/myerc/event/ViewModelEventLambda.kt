/*
 * Acts as a no-argument callback whose mode picks its effect. Mode 0 starts LoadStateCoroutine in
 * the view model's scope, and any other mode sets networkErrorState to None on the detail state.
 */
package goods.myerc.event

import androidx.lifecycle.viewModelScope
import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.obritec.ui.goodsmyercdetail.GoodsMyERCDetailViewModel

class ViewModelEventLambda(
	val viewModel: GoodsMyERCDetailViewModel,
	val mode: Int
) : () -> Unit {
	override fun invoke() {
		handle()
	}

	fun handle() {
		when (mode) {
			// launch returns at once, and the profile load finishes later on viewModelScope.
			0 -> viewModel.viewModelScope.launch { LoadStateCoroutine(viewModel).invoke() }
			else -> {
				val state = viewModel.ercDetailState
				// Retry until the compare-and-set wins against concurrent updates.
				do {
					val current = state.value
				} while (!state.compareAndSet(current, current.copy(networkErrorState = NetworkErrorState.None)))
			}
		}
	}
}
