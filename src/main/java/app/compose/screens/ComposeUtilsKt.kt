/*
 * Holds small standalone helpers that share no state. One maps a network news item to the News
 * model. Three reproduce the fold, get, minusKey and plus behavior of a coroutine context made of
 * a single element. layerColor blends an overlay color, with scaled alpha, over a background
 * color.
 */
@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass
package app.compose.screens

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import android.view.View
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kr.landebex.solroro.R
import app.model3.News
import app.network.model.NetworkNewsItem
import app.quiz.model.NetworkQuizTypeInfo
import org.koin.androidx.compose.koinViewModel
/**
 * The numeric id becomes a string; the other four fields are copied unchanged.
 */
fun NetworkNewsItem.toCommentModel(): News {
    return News(
        id = id.toString(),
        imageUrl = imageUrl,
        mediaName = mediaName,
        publishDateTime = publishDateTime,
        title = title
    )
}

/**
 * A single element folds by applying the operation once, to the initial value and itself.
 */
fun <T> CoroutineContext.Element.foldElement(initial: T, operation: (T, CoroutineContext.Element) -> T): T {
    return operation(initial, this)
}

fun <E : CoroutineContext.Element> CoroutineContext.Element.getElement(key: CoroutineContext.Key<E>): E? {
    // The unchecked cast relies on matching keys implying the element type E.
    if (this.key == key) {
        return this as E
    }
    return null
}

/**
 * The overlay's own alpha is scaled before compositing. For example, alpha 200 with overlayAlpha
 * 0.5 rounds to 100. overlayAlpha is expected in 0..1 so that the result stays a valid 0..255
 * alpha.
 */
fun layerColor(overlayAlpha: Float, backgroundColor: Int, overlayColor: Int): Int {
    return ColorUtils.compositeColors(
        ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)),
        backgroundColor
    )
}

fun CoroutineContext.Element.minusElementKey(key: CoroutineContext.Key<*>): CoroutineContext {
    // Removing this element's own key leaves an empty context; any other key leaves the element
    // unchanged.
    return if (this.key == key) EmptyCoroutineContext else this
}

fun CoroutineContext.Element.plusContext(context: CoroutineContext): CoroutineContext {
    if (context === EmptyCoroutineContext) {
        return this
    }
    // Folding starts from this element. Each element of context first removes any entry with the
    // same key and is then added, so the elements of context win. For example, this with key A
    // plus a context holding A' and B gives A' and B.
    return context.fold<CoroutineContext>(this) { acc, element -> acc.minusKey(element.key) + element }
}

