/*
 * Adapts a two-argument callback to one argument by pairing the incoming value with a field read
 * from the state holder at call time.
 */
package app.ui.goods

import goods.mypage.state.GoodsMyPageUiState
import app.sets.MutableStateHolder
import app.sets.WritableStateHolder
import kotlin.jvm.internal.Lambda

class ValueCallbackFunction(
    private val callback: (Any?, Any?) -> Unit,
    stateHolder: WritableStateHolder,
    private val caseIndex: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    private val stateFlow: MutableStateHolder = stateHolder

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // Case 0 expects a Number, so 3L passes 3. Any other index expects a String and
                // reads faqUrl from a GoodsMyPageUiState instead.
                callback((p1 as Number).toInt(), (stateFlow.value as GoodsInfoUiState).goodsInfo.imageUrls)
            }
            else -> {
                callback(p1 as String, (stateFlow.value as GoodsMyPageUiState).faqUrl)
            }
        }
    }
}
