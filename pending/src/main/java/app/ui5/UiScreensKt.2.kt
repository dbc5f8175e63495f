/*
 * Builds the rewards and profile screens from view-model state, draws Lottie compositions on a
 * Canvas, and provides helpers for emoji font setup, map lookup and accessibility collection info.
 * Each screen function collects state and passes plain values and callbacks to a stateless content
 * composable. Errors go back through a handler the caller supplies, and the view model is then
 * told that the error was shown. The emoji helper asks the package manager for a system content
 * provider and packs that provider's signing certificates into a font request. The accessibility
 * helper finds a node's position among its selectable siblings and uses hasSmallestDistance to
 * choose between a row index and a column index.
 */
package app.ui5

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.AdaptiveIconDrawable
import android.os.Build
import android.util.Log
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import androidx.core.provider.FontRequest
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.compose.LottieAnimationSizeElement
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import kr.landebex.solroro.R
import org.koin.androidx.compose.koinViewModel
import java.util.Collections
import kotlin.math.abs
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar

@Composable
fun RewardsScreen(
    modifier: Modifier = Modifier,
    viewModel: PageViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    StatusBarEffect()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // updates pause while the screen is in the background.
    val state by viewModel.stateView.collectAsStateWithLifecycle()

    val isGiftLoading = state.isGiftLoading
    val hasNewBadge = state.hasNewBadge
    val gifts = state.gifts

    RewardsContent(
        modifier = modifier,
        isGiftLoading = isGiftLoading,
        hasNewBadge = hasNewBadge,
        gifts = gifts,
        onNavigationClick = onNavigationClick,
        onRefresh = viewModel::onRefresh,
        onReceiveAllClick = viewModel::onReceiveAllClick,
        onReceiveClick = viewModel::onReceiveClick,
    )

    // Keyed on Unit, this first load runs once when the screen enters composition, not on every
    // recomposition; later reloads go through onRefresh.
    LaunchedEffect(key1 = Unit) { viewModel.getGiftsAndBadgeStatus() }

    // The dialog stays composed as long as receivedUserRewards is non-empty, so it goes away only
    // when a later state from the view model carries an empty list.
    if (state.receivedUserRewards.isNotEmpty()) {
        RewardDialog(
            userRewards = state.receivedUserRewards,
            onDismissRequest = viewModel::userRewardsDialogShown
        )
    }

    if (state.isGiftRequesting) {
        ProgressOverlay()
    }

    // Errors are delivered one at a time: only the head of the list is passed on, and keying the
    // effect on that error starts a new effect only when a different error becomes first, so the
    // next error is reached only after errorShown leads to the head being removed.
    if (state.errors.isNotEmpty()) {
        val error = state.errors.first()
        LaunchedEffect(key1 = error) {
            // handleError runs before errorShown, so the caller sees the error before the view
            // model is told to drop it.
            handleError(error)
            viewModel.errorShown(error)
        }
    }
}

/**
 * Keeps no state of its own; the app bar, the refreshable list and the guide footer are driven
 * only by the parameters and callbacks passed in.
 */
@Composable
fun RewardsContent(
    modifier: Modifier = Modifier,
    isGiftLoading: Boolean,
    hasNewBadge: Boolean,
    gifts: List<UserReward>,
    onNavigationClick: () -> Unit,
    onRefresh: () -> Unit,
    onReceiveAllClick: () -> Unit,
    onReceiveClick: (userRewardId: String) -> Unit,
) {

    Column(
        modifier = modifier.background(AppTheme.colors.background)
    ) {
        SolroroTopAppBar(
            title = { RewardsTitle(hasNewBadge = hasNewBadge) },
            onNavigationClick = onNavigationClick,
            showDivider = false,
        )
        // weight(1f) gives the refresh area all the height left after the app bar and footer are
        // measured, which keeps the footer pinned to the bottom of the Column.
        RefreshLayout(
            modifier = Modifier.fillMaxWidth().weight(1f),
            isRefreshing = isGiftLoading,
            onRefresh = onRefresh,
        ) {
            ContentLayout(
                modifier = Modifier,
                gifts = gifts,
                onReceiveAllClick = onReceiveAllClick,
                onReceiveClick = onReceiveClick,
            )
        }
        // Because heightIn comes before the paddings, the 46.dp minimum applies to the whole
        // footer, including its 16.dp padding and the navigation bar inset that keeps the text
        // clear of the system bar.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.guideBackground)
                .heightIn(min = 46.dp)
                .padding(16.dp)
                .navigationBarsPadding(),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.guide_will_disappear),
                color = AppTheme.colors.guideText,
                style = AppTheme.typography.caption,
            )
        }
    }
}

/**
 * Draws a composition at the progress given by the lambda onto a Canvas sized from the composition
 * bounds, or emits an empty Box with the same modifier when there is nothing to play.
 */
@Composable
fun LottieAnimation1(
    composition: LottieComposition?,
    progress: () -> Float,
    modifier: Modifier,
    enableMergePaths: Boolean = false,
    applyOpacityToLayers: Boolean = false,
    clipToCompositionBounds: Boolean = true,
    outlineMasksAndMattes: Boolean = false,
    iterations: Int = 1,
    alignment: Alignment = Alignment.Center,
    maintainOriginalImageBounds: Boolean = false,
    fontMap: Map<String, Typeface>? = null,
    asyncUpdates: Int = 1,
    safeMode: Boolean = false,
) {
    // The drawable and matrix are created once per call site and reused on every draw instead of
    // being rebuilt each frame, while the dynamic-properties holder is keyed on composition and
    // resets to null whenever the composition changes.
    val drawable = remember { LottieDrawable() }
    val matrix = remember { Matrix() }
    val dynamicPropertiesState = remember(composition) { mutableStateOf<LottieDynamicProperties?>(null) }

    // A null composition, or one with zero duration, takes the empty Box branch, so callers can
    // pass a composition that is still loading.
    if (composition != null && composition.duration != 0f) {
        val bounds = composition.bounds
        val context = LocalContext.current
        // LottieAnimationSizeElement passes the bounds width and height to layout as the Canvas
        // size.
        Canvas(
            modifier = modifier
                .then(LottieAnimationSizeElement(bounds.width(), bounds.height()))
        ) {
            drawLottieComposition(
                bounds,
                alignment,
                matrix,
                drawable,
                outlineMasksAndMattes,
                safeMode,
                iterations,
                asyncUpdates,
                composition,
                fontMap,
                enableMergePaths,
                applyOpacityToLayers,
                clipToCompositionBounds,
                maintainOriginalImageBounds,
                context,
                progress,
                dynamicPropertiesState,
            )
        }
        return
    } else {
        Box(modifier)
    }
}

/**
 * Progress is passed as a lambda rather than a Float, so this function never reads
 * animationState.progress during composition and is not recomposed on every animation frame; the
 * composition plays once.
 */
@Composable
fun LottieAnimationPreview(composition: LottieComposition?, modifier: Modifier) {
    val animationState = animateLottieCompositionAsState(composition, isPlaying = true, iterations = 1)
    LottieAnimation1(
        composition = composition,
        progress = { animationState.progress },
        modifier = modifier,
    )
}

/**
 * Each step item has weight(1f), so the two items split equally whatever width is left after the
 * 24.dp gap, with the whole row capped at 343.dp.
 */
@Composable
fun Layout2(modifier: Modifier = Modifier) {
 Row(
  modifier = modifier.widthIn(max = 343.dp),
  horizontalArrangement = Arrangement.spacedBy(24.dp),
  verticalAlignment = Alignment.CenterVertically,
 ) {
  StepItem(modifier = Modifier.weight(1f), number = 1, content = StepOneContent)
  StepItem(modifier = Modifier.weight(1f), number = 2, content = StepTwoContent)
 }

}

/**
 * Dismissing only calls onDismissRequest, so it is up to the caller to stop composing the dialog.
 */
@Composable
fun NicknameDialog(
    nickname: String,
    lastChangedTime: Long,
    onDismissRequest: () -> Unit
) {

    IconDialog(
        title = NicknameDialogTitle,
        content = { NicknameDialogContent(nickname = nickname, lastChangedTime = lastChangedTime) },
        style = DialogStyle.Normal,
        iconRes = R.drawable.ic_popup_img_check,
        onDismissRequest = onDismissRequest,
    )
}

@Composable
fun ProfileScreen(
    modifier: Modifier = Modifier,
    viewModel: ProfileViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    StatusBarEffect()
    // The paging flow is wrapped in a state holder whose loadState drives both the list and the
    // error effect below.
    val profileModels = viewModel.pagingItems.asStateHolder()

    ProfileContent(
        modifier = modifier,
        profileModels = profileModels,
        onNavigationClick = onNavigationClick,
    )

    val loadState = profileModels.loadState

    // Keyed on loadState, the effect reruns each time the paging load state changes, so each new
    // state is checked for errors, including ones that appear on a later refresh or append.
    LaunchedEffect(key1 = loadState) {
        profileModels.loadState.handleError(handleError = handleError)
    }
}

@Composable
fun ProfileContent(
    modifier: Modifier = Modifier,
    profileModels: PagingItemsStateHolder<ProfileModel>,
    onNavigationClick: () -> Unit,
) {
    Column(
        modifier = modifier
    ) {
        SolroroTopAppBar(
            title = ProfileTitle,
            onNavigationClick = onNavigationClick,
        )
        // Applying the navigation bar inset as contentPadding rather than modifier padding lets
        // items scroll under the bar while the last item can still scroll fully clear of it.
        val contentPadding = WindowInsets.navigationBars.asPaddingValues()
        LazyColumn(contentPadding = contentPadding) {
            profileItems(profileModels)
        }
    }
}

// 시스템 앱으로 설치된 이모지 폰트 제공자를 찾아 EmojiCompat 설정을 만든다.
fun createEmojiConfig(context: Context): CustomFontRequestEmojiCompatConfig? {
    // The loader class is chosen by SDK level, and only its getSigningSignatures is used below.
    val loader = if (Build.VERSION.SDK_INT >= 28) CheckingLoader(24) else Loader(24)

    // A missing package manager throws here, unlike the no-provider case below, which returns
    // null.
    val packageManager = context.packageManager
        ?: throw NullPointerException("Package manager required to locate emoji font provider")
    val emojiProviderIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")

    // Entries without providerInfo are dropped first; then the first provider whose application
    // flags have FLAG_SYSTEM set is taken. Masking with and lets flags with other bits set still
    // match, and a null applicationInfo compares as null and is skipped.
    val defaultEmojiPackages = packageManager
        .queryIntentContentProviders(emojiProviderIntent, 0)
        .mapNotNull {
            it.providerInfo
        }
        .firstOrNull {
            it.applicationInfo?.flags?.and(ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
        }

    // With no matching system provider, no config is built and null is returned.
    val providerInfo = defaultEmojiPackages ?: return null

    val request = try {
        // Each signature of the provider package becomes one byte array, and all of them go into a
        // single inner list, so the request carries exactly one certificate set that contains
        // every signature.
        val signatures = loader.getSigningSignatures(packageManager, providerInfo.packageName)
        val certificates = ArrayList<ByteArray>()
        for (signature in signatures) {
            certificates.add(signature.toByteArray())
        }
        FontRequest(
            providerInfo.authority,
            providerInfo.packageName,
            "emojicompat-emoji-font",
            Collections.singletonList<List<ByteArray>>(certificates)
        )
    } catch (e: PackageManager.NameNotFoundException) {
        // If the signature lookup cannot find the package, the exception is logged through Log.wtf
        // and the request becomes null instead of propagating.
        Log.wtf("emoji2.text.DefaultEmojiConfig", e)
        null
    }

    // A null request gives a null config; otherwise the request is wrapped in a FontRequestLoader
    // bound to context.
    return request?.let {
        CustomFontRequestEmojiCompatConfig(FontRequestLoader(context, it))
    }
}

/**
 * Distinguishes an absent key from a key mapped to null: a present key with a null value returns
 * null, and NoSuchElementException is thrown only when the key is missing. A DefaultValueMap
 * returns its defaultValue() without consulting the key.
 */
@Suppress("UNCHECKED_CAST")
fun <K, V> valueOrThrow(key: K, map: Map<K, V>): V {
    if (map is DefaultValueMap) {
        return map.defaultValue() as V
    }
    val value = map[key]
    // containsKey is checked only when the value is null, so a normal hit costs a single lookup.
    if (value == null && !map.containsKey(key)) {
        throw NoSuchElementException("Key $key is missing in the map.")
    }
    return value as V
}

// 선택 가능한 그룹 안에서 선택 항목의 행/열 위치를 접근성 정보에 설정한다.
fun setSelectableItemInfo(info: AccessibilityNodeInfoCompat, node: SemanticsNode) {
    // CollectionItemInfo가 이미 지정된 노드는 지원하지 않는다.
    if (node.config.getOrNull(SemanticsProperties.CollectionItemInfo) != null) {
        throw ClassCastException()
    }
    // The early returns below leave info untouched when the node has no parent, the parent is not
    // a selectable group, the parent's collection info has a negative row or column count, or the
    // node has no Selected property.
    val parentNode = node.parent ?: return
    if (parentNode.config.getOrNull(SemanticsProperties.SelectableGroup) == null) return
    val collectionInfo = parentNode.config.getOrNull(SemanticsProperties.CollectionInfo)
    if (collectionInfo != null && (collectionInfo.rowCount < 0 || collectionInfo.columnCount < 0)) return
    if (!node.config.contains(SemanticsProperties.Selected)) return

    // Only children that carry Selected are collected, and index counts those placed before this
    // node by placeOrder; for example, with selectable place orders 0, 2 and 5 and the node at 2,
    // index is 1.
    val selectableSiblings = ArrayList<SemanticsNode>()
    var index = 0
    for (sibling in parentNode.children) {
        if (sibling.config.contains(SemanticsProperties.Selected)) {
            selectableSiblings.add(sibling)
            if (sibling.layoutNode.placeOrder < node.layoutNode.placeOrder) {
                index++
            }
        }
    }
    // With no selectable siblings there is nothing to position against, so no item info is set.
    if (selectableSiblings.isEmpty()) return

    // In a horizontal group every item sits in row 0 and index becomes its column; otherwise index
    // is the row within column 0. Each item spans one row and one column and is not marked as a
    // heading.
    val isHorizontal = selectableSiblings.hasSmallestDistance()
    val rowIndex = if (isHorizontal) 0 else index
    val columnIndex = if (isHorizontal) index else 0
    // The false fallback is never reached here, because the earlier contains check guarantees that
    // Selected is present.
    val selected = node.config.getOrElse(SemanticsProperties.Selected) { false }
    info.setCollectionItemInfo(
        AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(rowIndex, 1, columnIndex, 1, false, selected)
    )
}

