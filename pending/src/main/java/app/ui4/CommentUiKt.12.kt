/*
 * Small helpers: two Compose rows for showing text pairs, an estimate of a bitmap's memory size,
 * packing two ints into a long, a forwarder for the fanbing ranking query, a keyed coroutine
 * effect and a drawable lookup. The file-level suppression lets the effect helper reach the
 * internal Compose members LaunchedEffectImpl and applyCoroutineContext.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.appcompat.widget.r2_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffectImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.builtins.BuiltInsType
import app.community.CommunityRepository
import app.model.GalnenorRanking
import app.theme.SubtitleTextColor
import app.theme.TitleTextColor
import app.typesystem.TypeReceiver
import kotlinx.coroutines.CoroutineScope

/**
 * Shows title and subtitle side by side with an 8dp gap, top-aligned; subtitle has no default and
 * follows titleColor, so callers name it when they leave titleColor out.
 */
@Composable
fun showTitleAndSubtitle(
    title: String,
    titleColor: Color = TitleTextColor,
    subtitle: String,
    subtitleColor: Color = SubtitleTextColor,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The explicit 10.sp overrides the font size that bodySmall would otherwise supply, for
        // both texts.
        Text(title, color = titleColor, fontSize = 10.sp, style = MaterialTheme.typography.bodySmall)
        Spacer(modifier = Modifier.width(8.dp))
        Text(subtitle, color = subtitleColor, fontSize = 10.sp, style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * Returns an estimated in-memory size of this [Bitmap] in bytes.
 * Throws if the bitmap has been recycled.
 */
val Bitmap.byteSize: Int
    get() {
        // A recycled bitmap fails here with IllegalStateException before any size is read.
        check(!isRecycled) { "Cannot obtain size for recycled bitmap: $this [$width x $height] + $config" }

        // allocationByteCount is the size of the backing allocation, which can exceed what the
        // current width, height and config need when the bitmap has been reused.
        return try {
            allocationByteCount
        } catch (e: Exception) {
            // Fallback multiplies pixel count by bytes per pixel, e.g. 100 x 50 in RGB_565 gives
            // 100 * 50 * 2 = 10000.
            @Suppress("DEPRECATION")
            when {
                this.config == Bitmap.Config.ALPHA_8 -> width * height
                this.config == Bitmap.Config.RGB_565 -> width * height * 2
                this.config == Bitmap.Config.ARGB_4444 -> width * height * 2
                // The SDK check comes first because RGBA_F16 only exists from API 26.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this.config == Bitmap.Config.RGBA_F16 -> width * height * 8
                else -> width * height * 4
            }
        }
    }

/**
 * Packs two ints into one long, [val1] in the high 32 bits and [val2] in the low 32 bits.
 */
inline fun packInts(val1: Int, val2: Int): Long =
    val1.toLong() shl 32 or val2.toLong().and(0xFFFFFFFF)

/**
 * Returns the built-ins of this type's constructor.
 */
val TypeReceiver.builtIns: BuiltInsType
    get() =
        constructor.builtIns

@Composable
fun showLabeledText(
    modifier: Modifier = Modifier,
    label: String,
    text: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the label all width left over after the value text, so the value sits at
        // the row's end.
        Text(
            modifier = Modifier.weight(1.0f),
            text = label,
            fontSize = 13.sp,
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            text = text,
            fontSize = 13.sp,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

/**
 * Passes every argument unchanged to communityFanbingRanking; lastRowId has no default, so it must
 * always be supplied.
 */
suspend inline fun CommunityRepository.communityFanbingRanking1(
    artistId: Long,
    ranking: GalnenorRanking,
    next: Boolean = false,
    lastGalnenorCount: String? = null,
    limit: Int = 15,
    lastRowId: String?
) = communityFanbingRanking(artistId, ranking, next, lastGalnenorCount, limit, lastRowId)

/**
 * Launches [block] in the composition's effect context whenever [key1] or [key2] changes;
 * the running job is cancelled when the keys change or the call leaves the composition.
 */
@Composable
fun runSideEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    // Read during composition because the remember lambda below cannot reach the composer.
    val applyContext = currentComposer.applyCoroutineContext
    // The lambda runs only when a key changes, so a new block passed with the same keys is ignored
    // and the first captured one keeps running.
    remember(key1, key2) { LaunchedEffectImpl(applyContext, block) }
}

fun getDrawableCompat(context: Context, resId: Int): Drawable? =
    r2_2.d().f(context, resId)
