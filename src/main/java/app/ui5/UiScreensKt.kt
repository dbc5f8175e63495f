/*
 * Provides small helpers for the UI code: deciding whether a list of semantics nodes runs
 * horizontally, opening the package-named shared preferences, sizing a HashMap ahead of time, and
 * building one-entry maps. The JvmName annotation fixes the JVM class name for these top-level
 * functions as UiScreensKt. setSelectableItemInfo calls hasSmallestDistance to choose between a
 * row index and a column index.
 */
@file:JvmName("UiScreensKt")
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
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import kr.landebex.solroro.R
import org.koin.androidx.compose.koinViewModel
import java.util.Collections
import kotlin.math.abs
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
/**
 * Neighbours are paired in list order and their absolute centre offsets are summed per axis; for
 * example, centres at (0,0), (100,5) and (200,0) give pairs (100,5) and (100,5) and a total of
 * (200,10), so the list counts as horizontal. Lists with fewer than two nodes also return true.
 */
internal fun ArrayList<SemanticsNode>.hasSmallestDistance(): Boolean {
    if (size < 2) return true
    // 이웃한 두 노드 (1과 2, 2와 3) 중심 사이의 가로/세로 거리
    val firstTwoPointDistances = if (size <= 1) {
        emptyList()
    } else {
        zipWithNext { tempEventA, tempEventB ->
            Offset(
                abs(tempEventA.boundsInRoot.center.x - tempEventB.boundsInRoot.center.x),
                abs(tempEventA.boundsInRoot.center.y - tempEventB.boundsInRoot.center.y)
            )
        }
    }

    // A single pair is used as it is, while longer lists are summed by reduce, which adds the
    // Offsets component by component.
    val totalDistance = if (firstTwoPointDistances.size == 1) {
        firstTwoPointDistances.first()
    } else {
        firstTwoPointDistances.reduce { acc, distance -> acc + distance }
    }

    // 세로 거리의 합이 가로 거리의 합보다 작으면 가로로 배치된 것
    return totalDistance.y < totalDistance.x
}


// "<패키지명>_preferences" 이름의 기본 SharedPreferences
fun defaultSharedPreferences(context: Context): SharedPreferences {
    // Mode 0 is Context.MODE_PRIVATE, so the file can be opened only under this app's user id.
    return context.getSharedPreferences(context.packageName + "_preferences", 0)
}

// 크기 조정 없이 expectedSize개를 담을 수 있는 HashMap 초기 용량
fun capacityForSize(expectedSize: Int): Int {
    if (expectedSize < 0) {
        return expectedSize
    }
    // Sizes 0 to 2 get one extra slot, so a size of 2 gives 3.
    if (expectedSize < 3) {
        return expectedSize + 1
    }
    // Larger sizes are divided by the 0.75 load factor and one is added, so 12 gives 12 / 0.75 + 1
    // = 17, which keeps 12 entries below the resize threshold.
    if (expectedSize < 1073741824) {
        return (expectedSize / 0.75f + 1.0f).toInt()
    }
    // From 1073741824 upward the result is pinned to Int.MAX_VALUE instead of being computed.
    return Int.MAX_VALUE
}

/**
 * Collections.singletonMap gives an immutable map that holds exactly this one entry.
 */
fun <K, V> singletonMapOf(pair: Pair<K, V>): Map<K, V> {
    return Collections.singletonMap(pair.first, pair.second)
}

/**
 * Only the first entry in iteration order is copied into an immutable one-entry map; on an empty
 * map, iterator().next() throws NoSuchElementException.
 */
fun <K, V> Map<out K, V>.firstEntryAsMap(): Map<K, V> {
    return with(entries.iterator().next()) { Collections.singletonMap(key, value) }
}
