/*
 * Requests a dice rush for an ad type, then loads order details and publishes both to the view
 * model's UI state. isDiceRushInfoRequesting is set before the request and cleared on both the
 * failure return and the normal end. If fetchInterstitial fails, the run stops: a BadRequest with
 * a non-null currency opens the not-enough-currency dialog, and any other error goes to
 * handleError.
 */
package app.compose.start

import popup.ShowCurrency
import app.error2.BadRequest as NotEnoughCurrencyException
import app.model.AdFormat as AdType
import app.model.RalveNo
import app.quatelin.model.DiceRushResult
import app.quatelin.model.OrderDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoadOrderCoroutine(
    val `vm`: MainViewModel,
    val `type`: AdType?,
    val `userCurrency`: RalveNo?,
) {
    suspend fun run(scope: CoroutineScope) {
        vm.uiState.update {
            it.copy(isDiceRushInfoRequesting = true)
        }
        val result: Result<DiceRushResult> = vm.repository.fetchInterstitial(type)
        result.exceptionOrNull()?.let { t: Throwable ->
            if (t is NotEnoughCurrencyException && userCurrency != null) {
                vm.uiState.update {
                    it.copy(notEnoughRalveNoDialogState = ShowCurrency(userCurrency))
                }
            } else {
                vm.handleError(t)
            }
        }
        if (result.isFailure) {
            vm.uiState.update {
                it.copy(isDiceRushInfoRequesting = false)
            }
            return
        }
        val diceRush: DiceRushResult = result.getOrThrow()
        // Launched on the caller's scope, so loadData starts without waiting for requestDiceRush.
        scope.launch { requestDiceRush(vm) }
        val result2: Result<OrderDetails> = vm.loadData()
        result2.exceptionOrNull()?.let {
            vm.handleError(it)
        }
        // The dice result is published only when loadData succeeds. On failure it is dropped, and
        // only the requesting flag is cleared.
        if (result2.isSuccess) {
            val it: OrderDetails = result2.getOrThrow()
            vm.uiState.update {
                it.copy(diceRushState = DiceRushRewarded(diceRush.dice1Number, diceRush.dice2Number, diceRush.movingCount, diceRush.prize))
            }
            // Launched rather than awaited, so the one-second delay does not hold back clearing
            // the requesting flag below.
            scope.launch { DelayedStateUpdate(vm, it)(this) }
        }
        vm.uiState.update {
            it.copy(isDiceRushInfoRequesting = false)
        }
    }
}
