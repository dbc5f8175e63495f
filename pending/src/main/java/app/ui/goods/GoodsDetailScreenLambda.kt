/*
 * Captures the whole goods detail screen input and forwards it unchanged to
 * HeaderComposables.goodsDetailContent each time it is invoked with a composer. That input is the
 * page state, order and price sources, time values, image URLs, selectable options, total price
 * and thirteen callbacks. The only work done here is adjusting the stored flag words.
 */
package app.ui.goods

import app.goods.GoodsInfo
import app.goods.GoodsOrder
import app.sets.Composer
import kr.landebex.solroro.extension.ui.updateChangedFlags
import app.coroutines.CameraSessionState
import app.header.HeaderComposables
import kotlin.jvm.internal.Lambda
import app.modifier.Modifier2

/**
 * The four trailing ints are flag words for the callee. The first three go through
 * updateChangedFlags and the last is passed as is.
 */
class GoodsDetailScreenLambda(
    private val modifier: Modifier2,
    private val uiState: CameraSessionState,
    private val orderSource: GoodsInfo,
    private val priceSource: GoodsOrder,
    private val isLoading: Boolean,
    private val startMillis: Long,
    private val endMillis: Long,
    private val isNested: Boolean,
    private val isVisible: Boolean,
    private val isFocused: Boolean,
    private val images: List<String>,
    private val options: List<SelectableGoodsOptionItem>,
    private val totalPrice: Long,
    private val isRefreshing: Boolean,
    private val onBack: () -> Unit,
    private val onShareClick: () -> Unit,
    private val onWishClick: () -> Unit,
    private val onRefresh: (Int) -> Unit,
    private val onRetry: (Int) -> Unit,
    private val onBuyClick: () -> Unit,
    private val onCartClick: () -> Unit,
    private val onOptionSelect: (SelectableGoodsOptionItem) -> Unit,
    private val onOptionIncrease: (SelectableGoodsOptionItem) -> Unit,
    private val onOptionDecrease: (SelectableGoodsOptionItem) -> Unit,
    private val onOptionRemove: (SelectableGoodsOptionItem) -> Unit,
    private val onReviewClick: () -> Unit,
    private val onQnaClick: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val changedFlags3: Int,
    private val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedFlags: Int,
    ) {
        // Arguments pair by the callee's parameter names, which differ from the field names here,
        // so this call alone decides where each value lands. For example, startMillis goes in as
        // usePhysicalWheel and isFocused as visible. Only the first flag word gets or 1 before
        // updateChangedFlags; the other two go through it without that bit.
        HeaderComposables.goodsDetailContent(
            modifier = modifier,
            uiState = uiState,
            orderSource = orderSource,
            priceSource = priceSource,
            error = isLoading,
            usePhysicalWheel = startMillis,
            horizontalSpring = endMillis,
            success = isNested,
            errorText = isVisible,
            visible = isFocused,
            onSuccess = images,
            onSuccessClick = options,
            onExclusiveClick = totalPrice,
            isListExpanded = isRefreshing,
            isHeavy = onBack,
            nextQualityText = onShareClick,
            onLeaveHome = onWishClick,
            onOpenSettings = onRefresh,
            onStartRestartFlow = onRetry,
            onStartFirstClip = onBuyClick,
            onContinueClick = onCartClick,
            launchSettingsLauncher = onOptionSelect,
            onExternalNavigationRouteChanged = onOptionIncrease,
            onOpenPipSettings = onOptionDecrease,
            onTakePictureClick = onOptionRemove,
            onVideoClick = onReviewClick,
            onPermissionsResult = onQnaClick,
            composer = composer,
            updateChangedFlags(this.changedFlags or 1),
            updateChangedFlags(changedFlags2),
            updateChangedFlags(changedFlags3),
            flags,
        )
    }
}
