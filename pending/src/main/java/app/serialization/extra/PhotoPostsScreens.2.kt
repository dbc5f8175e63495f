/*
 * Collects Compose building blocks for a header bar, small dialogs, an image pager, a vote rank
 * badge and a base64 overlay, plus plain helpers for decoding a base64 bitmap, escaping bytes and
 * wording a start date. Base64Image is the one caller of decodeBase64Bitmap and remembers its
 * result, so decoding reruns only when the string changes. galnenorStartDateText reads the time
 * zone from the composition, so it must be called from a composable. The file-level suppressions
 * let it reach internal and invisible library members.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization.extra

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.ByteString
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.moloco.sdk.internal.MolocoLogger
import kr.landebex.solroro.R
import app.feature.screens.CommunityTalraRelViewModel
import app.community.photo.SignUpViewModel
import app.community8.CommunityPostViewModel
import app.community.photo.PhotoPagerItem
import app.model.VoteWaiting
import org.koin.androidx.compose.koinViewModel
@Composable
fun MainHeaderBar(
    modifier: Modifier = Modifier,
    logoUrl: String,
    showPasstival: Boolean,
    showLanraTro: Boolean,
    showMelmeTia: Boolean,
    passtivalUrl: String?,
    isPasstivalNew: Boolean,
    isPasstivalActive: Boolean,
    hasMelmeTiaBadge: Boolean,
    hasNewNotification: Boolean,
    onLogoClick: () -> Unit = {},
    onPasstivalClick: (String?) -> Unit,
    onLanraTroClick: () -> Unit,
    onMelmeTiaClick: () -> Unit,
    onNotificationClick: () -> Unit,
) {
    LogoTopBar(modifier, false, logoUrl, onLogoClick) {
        // Arguments are positional and do not follow this function's own parameter order (active
        // comes before new), so they must match MainHeaderActions' declared order exactly.
        MainHeaderActions(
            showPasstival,
            passtivalUrl,
            isPasstivalActive,
            isPasstivalNew,
            onPasstivalClick,
            showLanraTro,
            onLanraTroClick,
            showMelmeTia,
            hasMelmeTiaBadge,
            onMelmeTiaClick,
            hasNewNotification,
            onNotificationClick,
        )
    }
}

@Composable
fun ShowDismissibleDialog(
    onDismissRequest: () -> Unit,
    timeMillis: Long,
) {
    // The dialog body shows timeMillis as its raw number, for example 1500 as the text "1500",
    // with no formatting.
    ContentDialog(
        { DialogHeaderIcon() },
        { Text(timeMillis.toString()) },
        onDismissRequest = onDismissRequest,
    )
}

@Composable
fun ImagePager(
    modifier: Modifier = Modifier,
    imageUrls: List<String>,
) {
    Box(modifier = modifier) {
        // The page count is a lambda over imageUrls.size. An empty list gives zero pages and no
        // indicator, while any page index the pager asks for stays inside the list.
        val pagerState = rememberImagePagerState { imageUrls.size }
        ImageHorizontalPager(
            pagerState,
            Modifier.fillMaxWidth().aspectRatio(1f),
        ) { page ->
            PagerImage(imageUrls[page])
        }
        // The indicator is only shown when there is more than one image
        if (imageUrls.size > 1) {
            PagerIndicator(
                pagerState,
                Modifier.align(Alignment.BottomCenter).padding(bottom = 24.dp),
            )
        }
    }
}


@Composable
fun ExpiredOrderDialog(onDismissRequest: () -> Unit) {
    MessageDialog(
        stringResource(id = R.string.order_details_expire),
        onDismissRequest = onDismissRequest,
    )
}

@Composable
fun VoteRankIcon(modifier: Modifier = Modifier, rank: Int) {
    val resId =
        when (rank) {
            // Only ranks 1 and 2 get their own images; every other value, including 0 or a
            // negative rank, falls to the rank 3 image.
            1 -> R.drawable.img_vote_victory_rank_1
            2 -> R.drawable.img_vote_victory_rank_2
            else -> R.drawable.img_vote_victory_rank_3
        }

    Image(
        painter = painterResource(id = resId),
        contentDescription = null,
        // Modifier를 외부에서 받도록 하고, 기본 크기 지정
        modifier = modifier.size(width = 40.dp, height = 48.dp),
    )
}


@Composable
fun Base64Image(
    base64String: String?,
    content: @Composable (() -> Unit),
) {
    // Keyed on the string, so recomposition with the same value reuses the decoded bitmap, and a
    // null or undecodable string is tried again only when the value changes.
    val bitmap =
        remember(base64String) {
            decodeBase64Bitmap(base64String)?.asImageBitmap()
        }
    // Without a bitmap the caller's content is drawn alone, with no overlay box or semantics.
    if (bitmap == null) {
        content()
        return
    }
    // Remembered under a constant key, so the same semantics lambda is kept across recompositions.
    val semanticsProperties: SemanticsPropertyReceiver.() -> Unit =
        remember("Watermark Overlay") {
            { contentDescription = "Watermark Overlay" }
        }
    Box(
        modifier = Modifier.fillMaxSize().semantics(mergeDescendants = false, properties = semanticsProperties),
    ) {
        content()
        // The decoded image is drawn on top of the content
        Canvas(Modifier.fillMaxSize()) {
            drawImage(bitmap)
        }
    }
}

/**
 * Every failure becomes null: a null or empty string is logged at debug level, undecodable image
 * bytes at error level, and a malformed base64 input throws and is caught and logged.
 */
fun decodeBase64Bitmap(base64String: String?): Bitmap? =
    try {
        if (base64String.isNullOrEmpty()) {
            MolocoLogger.debug("BitmapCreationError", "Base64 string is null or empty")
            null
        } else {
            val imageBytes = Base64.decode(base64String, Base64.DEFAULT)
            val decodedBitmap =
                BitmapFactory.decodeByteArray(
                    imageBytes,
                    0,
                    imageBytes.size,
                    )

            // decodeByteArray signals bytes it cannot decode by returning null rather than
            // throwing, so that case is logged here and the null is passed on.
            if (decodedBitmap == null) {
                MolocoLogger.error("BitmapCreationError", "BitmapFactory failed to decode the byte array")
            }
            decodedBitmap
        }
    } catch (e: Exception) {
        MolocoLogger.error("BitmapCreationError", "Error creating bitmap from base64", e)
        null
    }

// Escapes quotes, backslashes and control characters; other non-printable bytes become a three-digit octal escape
fun escapeBytesToString(bytes: ByteString): String {
    // The builder starts at one character per byte; escapes can make the result longer.
    val builder = StringBuilder(bytes.size())
    for (i in 0 until bytes.size()) {
        val c = bytes.c(i)
        when (c.toInt()) {
            34 -> builder.append("\\\"")

            39 -> builder.append("\\'")

            92 -> builder.append("\\\\")

            7 -> builder.append("\\a")

            8 -> builder.append("\\b")

            9 -> builder.append("\\t")

            10 -> builder.append("\\n")

            11 -> builder.append("\\v")

            12 -> builder.append("\\f")

            13 -> builder.append("\\r")

            else -> when {
                // Printable bytes from space through tilde are copied as they are.
                c >= 0x20 && c <= 0x7e ->
                    builder.append(c.toInt().toChar())

                else -> {
                    // The three octal digits take bits 7–6, 5–3 and 2–0. A byte with low bits 0x80
                    // becomes \200, and the masks keep the first digit in 0..3 even if the value
                    // is sign-extended.
                    builder.append('\\')
                    builder.append(
                        '0'.plus((c.toInt() ushr 6 and 3)),
                    )
                    builder.append(
                        '0'.plus((c.toInt() ushr 3 and 7)),
                    )
                    builder.append(
                        '0'.plus((c.toInt() and 7)),
                    )
                }
            }
        }
    }
    return builder.toString()
}


@Composable
fun VoteWaiting.galnenorStartDateText(): String {
    val timeZone = LocalTimeZone.current
    return when {
        // Whether the start counts as today depends on the composition's time zone, so the same
        // instant can read as today in one zone and as a month-day date in another.
        isToday(startDateTime, timeZone) -> {
            val minute = toLocalDateTime(
                startDateTime,
                timeZone
            ).minute

            // An hour on the dot drops its minutes. A 14:00 start uses Hour24, while 14:30 uses
            // HourMinute.
            val daytimeType = if (minute > 0) {
                DaytimeType.HourMinute
            } else {
                DaytimeType.Hour24
            }
            stringResource(
                R.string.galnenor_start_datetime_today,
                formatDate(
                    startDateTime,
                    daytimeType
                )
            )
        }

        else -> {
            // Any start that is not today, past or future, is shown only as a month and day, with
            // no time.
            stringResource(
                R.string.galnenor_start_datetime,
                formatDate(
                    startDateTime,
                    DaytimeType.MonthDay
                )
            )
        }
    }
}
