/*
 * Supplies small shared Compose and numeric helpers. A pull-to-refresh container places its
 * indicator with a top offset, and a provider sets content colour and a merged text style for its
 * children. A one-shot launcher helper gates activity launches on a MutableState flag. The
 * remaining helpers repack a Long through float bit conversions and convert dp to whole pixels.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:JvmName("ProfileDialogsKt")
package app.profile.ui

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.flow3.ArtistThemesData
import app.model.RalveNoAmount
import app.model.CurrencyType
import app.network.model.NetworkArtistTheme
import app.network.model.NetworkArtistThemes
import app.pricing.model.DiscountedPrice
import app.punch2.ProjectType
import app.user.ArtistThemeData
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import theme.LocalAppColors
import theme.LocalAppTypography
/**
 * Pull-to-refresh 기능을 제공하는 컨테이너 컴포넌트.
 *
 * @param modifier Modifier to apply to the container
 * @param isRefreshing 현재 새로고침 상태
 * @param onRefresh 새로고침 시 호출되는 콜백
 * @param refreshThreshold 인디케이터에 전달되는 값 (dp, 기본값: 0)
 * @param content 컨테이너 안에 표시할 컨텐츠
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showRefreshContainer(
    modifier: Modifier = Modifier,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    refreshThreshold: Float = 0f,
    content: @Composable () -> Unit
) {
    // The same state object goes to the box and to its indicator, so the indicator follows the
    // pull gesture of this container.
    val state = rememberPullToRefreshState()
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier,
        state = state,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = state,
                isRefreshing = isRefreshing,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = refreshThreshold.dp)
            )
        }
    ) {
        content()
    }
}

/**
 * 콘텐츠 색상과 현재 텍스트 스타일에 병합한 스타일을 content에 제공합니다.
 */
@Composable
fun showTintedText(
    color: Color,
    textStyle: TextStyle,
    content: @Composable () -> Unit
) {
    // merge keeps the surrounding style and overrides only the properties set in textStyle.
    val mergedStyle = LocalTextStyle.current.merge(textStyle)
    CompositionLocalProvider(
        LocalContentColor provides color,
        LocalTextStyle provides mergedStyle,
        content = content
    )
}

/**
 * 액션이 아직 실행되지 않았는지 확인하고, 실행되지 않았다면 launcher를 실행합니다.
 *
 * actionTriggered 상태가 false일 때만 한 번 실행하고 상태를 true로 바꿔
 * 여러 번 실행되는 것을 막습니다.
 */
fun notifyValueChangedOnce(
    isEnabled: Boolean,
    onValueChange: ManagedActivityResultLauncher<DiscountedPrice, *>,
    amount: Double,
    actionTriggered: MutableState<Boolean>
) {
    // Nothing here resets the flag, so the caller must set it back to false to allow another
    // launch.
    if (!actionTriggered.value) {
        if (isEnabled) onValueChange.launch(DiscountedPrice(amount, true)) else onValueChange.launch(DiscountedPrice(amount, false))
        actionTriggered.value = true
    }
}
// Repacks both 32-bit halves as raw float bits, each in its original place
@Suppress("NOTHING_TO_INLINE")
internal inline fun Long.swapLoHi(): Long {
    // Each half goes through intBitsToFloat and back through toRawBits, so the high and low bits
    // keep their positions; for example, 0x3F800000_40000000 comes back unchanged.
    val hi: Float = java.lang.Float.intBitsToFloat((this shr 32).toInt())
    val lo: Float = java.lang.Float.intBitsToFloat((this and 0xFFFFFFFFL).toInt())
    val newHi: Long = hi.toRawBits().toLong()
    // The low half is masked because toLong sign-extends; for example, 0xBF800000 would otherwise
    // set all upper 32 bits.
    return (lo.toRawBits().toLong() and 0xFFFFFFFFL) or (newHi shl 32)
}
internal fun copyFloatRawSwapLoHi(a: Long): Long {
    return a.swapLoHi()
}
fun dpToPx(context: Context, dp: Float): Int {
    val density = context.resources.displayMetrics.density
    // Adding 0.5 before toInt rounds non-negative results to the nearest pixel; for example, 10 dp
    // at density 2.75 gives 27.5 + 0.5, which becomes 28.
    return (dp * density + 0.5f).toInt()
}
