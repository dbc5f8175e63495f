package app.goodsreturn

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.actions.EditPostUiState
import app.goodsscreen.GoodsReturnFormStep3ScreenKt
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.ComposeFlags

/** 화면 composable을 같은 인자로 다시 호출하는 재구성 람다 */
class FormScreenContent(
    val modifier: Modifier,
    val uiState: NetworkCommunityItem,
    val returnId: String,
    val orderId: Long,
    val productId: Long,
    val from: String,
    val enabled: Boolean,
    val description: String,
    val reason: ReturnExchangeOption,
    val images: List<*>,
    val postUiState: EditPostUiState,
    val isLoading: Boolean,
    val onBackClick: () -> Unit,
    val onReasonSelected: (Any?) -> Unit,
    val onDescriptionChanged: (Any?) -> Unit,
    val onImageRemoved: (Any?) -> Unit,
    val onImageClick: (Any?) -> Unit,
    val onAddImageClick: () -> Unit,
    val onImageAdded: (Any?, Any?) -> Unit,
    val onErrorShown: (Any?) -> Unit,
    val onNextClick: () -> Unit,
    val onDismissError: () -> Unit,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val defaults: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit { override fun invoke(composer: Composer, changedFlags: Int) { GoodsReturnFormStep3ScreenKt.GoodsReturnFormStep3Screen(this.modifier, this.uiState, this.returnId, this.orderId, this.productId, this.from, this.enabled, this.description, this.reason, this.images, this.postUiState, this.isLoading, this.onBackClick, this.onReasonSelected, this.onDescriptionChanged, this.onImageRemoved, this.onImageClick, this.onAddImageClick, this.onImageAdded, this.onErrorShown, this.onNextClick, this.onDismissError, composer, ComposeFlags.updateChangedFlags(this.changed or 1), ComposeFlags.updateChangedFlags(this.changed1), ComposeFlags.updateChangedFlags(this.changed2), this.defaults) } }
