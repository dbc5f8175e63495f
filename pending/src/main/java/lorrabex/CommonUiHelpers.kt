/*
 * Shared helpers for a Compose UI: small dialogs and layouts that bind string resources to caller
 * callbacks, plus standalone utilities for bitmap sizing, status bar appearance, search
 * delegation, preview data and one-decimal float formatting. The functions share no state. Each
 * composable reports user actions only through the callbacks it is given, and the platform helpers
 * branch on the running API level.
 */
package lorrabex

import android.graphics.Bitmap
import android.os.Build
import android.view.Window

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import actionbutton.ActionButton
import alertdialog.showTextAlertDialog
import buttonstyle.ButtonShape
import commonbutton.SimpleButton
import datetime.DateTime
import community.Grade
import app.model.ArtistTheme
import app.model.ProfileBadge
import model.ThemeCategory
import profile.UserProfileSummary
import app.remote.DetailRepository
import results.ThemeSearchResult
import textbutton.showTextButton
import theme.ScreenTypography
import app.theme3.ThemeColors

import app.paging2.f0_2
import app.paging2.h0_2
import app.paging2.p2_2
import app.paging2.t0_2

import kotlin.math.floor
import kotlin.math.max
import kotlin.math.pow
import kotlin.reflect.KClass

import kotlinx.coroutines.flow.flowOf

import kr.landebex.solroro.R

/**
 * Shows the exceeded-notice string in a text alert; dismissal is reported only through
 * onDismissRequest.
 */
@Composable
fun ExceededNoticeDialog(
    onDismissRequest: () -> Unit
) {
    showTextAlertDialog(
        message = stringResource(R.string.popup_exceeded_notice),
        onDismissRequest = onDismissRequest
    )
}

/**
 * One padded, full-width row with the profile summary on the left and a pill cancel button on the
 * right. The grade passed on is always Grade.Guest, whatever the user, because no grade parameter
 * exists.
 */
@Composable
fun UserProfileItem(
    modifier: Modifier,
    userImageUrl: String,
    levelImageUrl: String,
    profileBadge: ProfileBadge,
    nickname: String,
    introduction: String?,
    latestDateTime: DateTime,
    addPodo: Boolean,
    onUserClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the summary all the width the button does not use, so long text cannot
        // push the button out of the row.
        UserProfileSummary(
            modifier = Modifier.weight(1f),
            userImageUrl = userImageUrl,
            levelImageUrl = levelImageUrl,
            profileBadge = profileBadge,
            nickname = nickname,
            introduction = introduction,
            grade = Grade.Guest,
            latestDateTime = latestDateTime,
            addPodo = addPodo,
            onClick = onUserClick
        )

        SimpleButton(
            onClick = onCancelClick,
            text = stringResource(R.string.cancel),
            shape = ButtonShape.Pill
        )
    }
}

/**
 * Emits its children straight into the caller's layout with no container of its own, so the
 * caller's parent decides how they stack. The retry button appears only when canRetry is true,
 * with headerContent as its content. The finish text button is always shown.
 */
@Composable
fun ExamWrongContent(
    canRetry: Boolean,
    description: String,
    onContinueClick: () -> Unit,
    onFinishClick: () -> Unit,
    headerContent: @Composable () -> Unit
) {
    Text(text = stringResource(R.string.lanratro_exam_wrong_title), style = ScreenTypography.current.bodyCallout)
    Spacer(Modifier.height(8.dp))
    Text(text = description, style = ScreenTypography.current.bodyBodyEx, color = ThemeColors.current.colorTextGray100)
    Spacer(Modifier.height(26.dp))
    if (canRetry) {
        ActionButton(modifier = Modifier.padding(horizontal = 16.dp), onClick = onContinueClick) {
            headerContent()
        }
        // This gap sits inside the retry branch, so no extra space is left above the finish button
        // when retry is hidden.
        Spacer(Modifier.height(8.dp))
    }
    showTextButton(
        modifier = Modifier.padding(horizontal = 16.dp),
        text = stringResource(R.string.lanratro_exam_wrong_finish),
        onClick = onFinishClick
    )
    Spacer(Modifier.height(26.dp))
}

/**
 * Same pattern as the exceeded notice, but with the duplicated-report message.
 */
@Composable
fun ReportDuplicatedDialog(
    onDismissRequest: () -> Unit
) {
    showTextAlertDialog(
        message = stringResource(R.string.popup_report_duplicated),
        onDismissRequest = onDismissRequest
    )
}

/**
 * Adds clazz to entry.b.a.f, then stores entry.b in entry.a.c under a text key built from the
 * class, the qualifier and entry.b.a.a.
 */
fun registerClassMapping(entry: e70.c_2, clazz: KClass<*>) {
    entry.b.a.f = entry.b.a.f + clazz
    val qualifier = entry.b.a.c
    // Key format: "<class name>:<qualifier or empty>:<scope>"
    val mapping = buildString {
        append(q70.a_2.a(clazz))
        append(':')
        // A null qualifier leaves the middle part blank, so the key still has two colons.
        append(qualifier?.a ?: "")
        append(':')
        append(entry.b.a.a)
    }
    entry.a.c.put(mapping, entry.b)
}

/**
 * Returns the bitmap's size in bytes. A recycled bitmap fails the check with
 * IllegalStateException, and the message is built only when the check fails.
 */
fun getBitmapByteCount(bitmap: Bitmap): Int {
    check(!bitmap.isRecycled) {
        val config = bitmap.config
        "Cannot obtain size for recycled bitmap: $bitmap " +
                "[${bitmap.width} x ${bitmap.height}] + $config"
    }

    // If allocationByteCount throws, the size is estimated as width times height times bytes per
    // pixel; for example, a 100 x 50 RGB_565 bitmap gives 100 * 50 * 2 = 10000.
    return try {
        bitmap.allocationByteCount
    } catch (e: Exception) {
        val config = bitmap.config
        when {
            config == Bitmap.Config.ALPHA_8 -> bitmap.width * bitmap.height
            config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> bitmap.width * bitmap.height * 2
            // RGBA_F16 is compared only on API 26 and up; any other config, or a null one, falls
            // back to 4 bytes per pixel.
            Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 -> bitmap.width * bitmap.height * 8
            else -> bitmap.width * bitmap.height * 4
        }
    }
}

/**
 * Passes its arguments to detailRepository.searchThemes unchanged and returns that result.
 */
fun createSearchUiState(
    detailRepository: DetailRepository,
    keyword: String = "",
    category: ThemeCategory,
    themes: List<ArtistTheme>
) : ThemeSearchResult {
    return detailRepository.searchThemes(keyword, category, themes)
}

/**
 * The API level check runs first, so Bitmap.Config.HARDWARE is read only from API 26 on, where it
 * exists; a null config gives false.
 */
fun isHardwareConfig(config: Bitmap.Config?): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE

/**
 * Builds a p2_2 over a flow that emits one t0_2 holding an empty list. The trailing lambda builds
 * another t0_2 from the same empty list and holder values.
 */
fun createPreviewDependencies(): p2_2 {
    val sourceLoadStates = h0_2(f0_2(true), f0_2(true), f0_2(true))
    val mediatorLoadStates = h0_2(f0_2(true), f0_2(true), f0_2(true))
    val staticList = t0_2(emptyList(), sourceLoadStates, mediatorLoadStates)
    return p2_2(
        flowOf(staticList),
        p2_2.e,
        p2_2.f
    ) { t0_2(emptyList(), sourceLoadStates, mediatorLoadStates) }
}

fun setLightStatusBars(
    window: Window,
    lightStatusBars: Boolean
) {
    // API 35 and up use c4.d_2.i, API 30 to 34 use c4.d_2.h, and older versions set the decor
    // view's flags directly.
    if (Build.VERSION.SDK_INT >= 35) {
        c4.d_2.i(window, lightStatusBars)
    }
    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        c4.d_2.h(window, lightStatusBars)
    }
    else {
        val decorView = window.decorView
        // Only the 0x700 bits change and every other flag keeps its value: starting from 0x0,
        // passing false gives 0x700, and passing true then clears it back to 0x0.
        val systemUiVisibility = decorView.systemUiVisibility
        // 0x700: LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN
        decorView.systemUiVisibility =
            if (lightStatusBars) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
    }
}

/**
 * Formats value rounded half up to one decimal place; NaN and the infinities return fixed names
 * before any arithmetic.
 */
fun toDecimalString(value: Float): String {
    if (value.isNaN()) {
        return "NaN"
    }
    if (value.isInfinite()) {
        return if (value < 0f) "-Infinity" else "Infinity"
    }
    // decimals is always 1, so factor is 10 and the result always keeps a decimal part; for
    // example, 3f gives "3.0".
    val decimals = max(1, 0)
    val factor = 10f.pow(decimals)
    val scaled = value * factor
    // floor rounds toward negative infinity, so halves round up. For example, 1.26 scales to 12.6,
    // truncates to 12, and its 0.6 remainder gives 13, so the result is "1.3". Likewise, -1.24
    // scales to -12.4, floors to -13, and its 0.6 remainder gives -12, so the result is "-1.2".
    val truncated = floor(scaled).toInt()
    val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
    if (decimals > 0) {
        return rounded.toString()
    }
    return rounded.toInt().toString()
}
