/*
 * Provides Compose screens for several dialogs, a certificate card and an episode thumbnail, plus
 * non-UI helpers: a bounds hit test, a coroutine runner that ties a request's job to the caller's
 * cancellation, and Offset arithmetic. The composables share no state. Each reads colors,
 * typography, strings and drawables from the composition when it runs, so it must be called from
 * another composable. The dialog wrappers only choose which slots of PdlDefaultDialog or
 * PdlAlertDialog to fill and which callbacks the buttons receive.
 */
package app.navigation.route

import alert.PdlAlertDialog
import amount.formatAmount
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import autosize.AutoSizeText
import buttons.ButtonLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bumptech.glide.f_2
import dialog.PdlDefaultDialog
import entity.Amount
import entity.StopTarget
import grade.CertificateGrade
import icon.PdIcon
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kr.landebex.solroro.R
import number.formatCount
import palette.LocalAppColors
import palette.LocalAppTypography
import palette.Palette
import placeholder.ThumbnailPainters
import profile.PdProfileImage
import theme.currentColors
import theme.currentTypography
import time.DateTime
import timeformat.DateFormat
import timetext.formatDateTime
import kotlin.math.roundToInt

/**
 * Wrapper for [PdlDefaultDialog] showing the limit date banner.
 */
@Composable
fun showLimitDateBanner(
    limitDateTime: DateTime,
    total: Int,
    current: Int,
    onBannerClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {

    // The arguments are positional. The fifth slot, which showPassResetDialog fills with a footer
    // lambda, is null here, and onDismissRequest is handed both to the title and to the dialog
    // itself.
    PdlDefaultDialog(
        { LimitDateBannerTitle(limitDateTime, onDismissRequest) },
        { LimitDateBannerContent(current, total, onBannerClick) },
        ButtonLayout.Normal,
        R.drawable.img_ad_standby,
        null,
        onDismissRequest,
    )
}

@Composable
fun showCertificateCard(
    type: CertificateGrade,
    imageUrl: String,
    name: String,
    title: String,
    description: String,
    amount: Amount,
    dateTime: DateTime
) {
    // The `when` is used as an expression, so a new CertificateGrade value will not compile until
    // it gets a background color here.
    val bgColor = when (type) {
        CertificateGrade.Diamond -> Palette.diamond
        CertificateGrade.Star -> Palette.star
        CertificateGrade.Planet -> Palette.planet
        CertificateGrade.Galaxy -> Palette.galaxy
    }

    // The widths line up: 272 dp minus 17 dp of padding on each side leaves 238 dp, exactly the
    // receipt Box width. Vertically, 340 − 14 − 16 = 310 dp holds the title row plus 14 + 234 + 20
    // + 17 = 285 dp of fixed content.
    Column(
        modifier = Modifier
            .size(width = 272.dp, height = 340.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(bgColor)
            .padding(horizontal = 17.dp)
            .padding(top = 14.dp, bottom = 16.dp)
    ) {
        // Title
        Row(verticalAlignment = Alignment.CenterVertically) {
            val talentLiveTitle = stringResource(R.string.live_certification_title)
            Text(
                text = talentLiveTitle,
                color = currentColors().onCard,
                fontSize = f_2.m(currentTypography().label.fontSize),
                style = currentTypography().label,
            )

            // The weighted spacer pushes the icon to the far end of the title row.
            Spacer(modifier = Modifier.weight(1f))

            val iconColor = currentColors().icon
            // The tint lambda is remembered and keyed on the color, so a new lambda is built only
            // when the theme's icon color changes.
            val tint = remember(iconColor) { { iconColor } }
            PdIcon(
                iconRes = R.drawable.ic_certificate_live_large_normal,
                tint = { tint() },
            )
        }

        Spacer(modifier = Modifier.height(14.dp))

        // Image
        Box(
            modifier = Modifier.size(width = 238.dp, height = 234.dp)
        ) {
            // The receipt drawable fills the Box behind the Column below, which draws its text
            // over it.
            Image(
                painter = painterResource(id = R.drawable.img_certificate_receipt),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
            )

            Column {
                // Profile
                Row(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .padding(horizontal = 24.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With allowHardware(false), Coil does not decode the profile picture into a
                    // hardware bitmap, so software canvases can draw its pixels.
                    PdProfileImage(
                        Modifier.size(46.dp),
                        ImageRequest.Builder(LocalContext.current)
                            .data(imageUrl)
                            .allowHardware(false)
                            .build()
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    Column {
                        Text(
                            text = title,
                            color = currentColors().textPrimary,
                            fontSize = f_2.m(currentTypography().title.fontSize),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = currentTypography().title,
                        )
                        Spacer(modifier = Modifier.height(1.dp))
                        Text(
                            text = name,
                            fontSize = f_2.m(currentTypography().body.fontSize),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = currentTypography().body,
                        )
                    }
                }

                // Amount
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(horizontal = 24.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The amount Box has weight(1f), so it takes whatever height is left in this
                    // column after the profile row, the detail texts and the 30 dp spacer. The
                    // text is then centered in that space.
                    val amountText = formatAmount(amount)
                    val maxFontSize = currentTypography().headline.fontSize
                    // The display style is used, but the size is capped at the headline font size.
                    // The text stays within a 48 dp high slot and is ellipsized after two lines.
                    AutoSizeText(
                        text = amountText,
                        modifier = Modifier.height(48.dp),
                        style = currentTypography().display,
                        maxFontSize = maxFontSize,
                        alignment = Alignment.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }

                // Detail Info
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = description,
                        fontSize = f_2.m(currentTypography().caption.fontSize),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = currentTypography().caption,
                    )
                    // The timestamp shows date, hour and minute, per DateFormat.DateHourMinute.
                    val dateText = formatDateTime(dateTime, DateFormat.DateHourMinute)
                    Text(
                        text = dateText,
                        fontSize = f_2.m(currentTypography().label.fontSize),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = currentTypography().label,
                    )
                }

                Spacer(modifier = Modifier.height(30.dp))
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        Image(
            painter = painterResource(id = R.drawable.img_text_logo_white),
            contentDescription = null,
            modifier = Modifier
                .size(width = 63.dp, height = 17.dp)
                .align(Alignment.CenterHorizontally),
        )
    }
}

/**
 * Wrapper for [PdlDefaultDialog] showing the pass reset event.
 */
@Composable
fun showPassResetDialog(
    onDismissRequest: () -> Unit,
) {
    // Unlike the limit date banner, this dialog passes a footer composable in the fifth slot.
    PdlDefaultDialog(
        { PassResetDialogTitle() },
        { PassResetDialogBody() },
        ButtonLayout.Normal,
        R.drawable.img_event_pass_reset,
        { PassResetDialogFooter() },
        onDismissRequest,
    )
}

@Composable
fun showStopServiceDialog(
    target: StopTarget,
    onCancel: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // The positive button (popup_stop_move) calls onDismissRequest and the negative one calls
    // onCancel. The title string is the same for every target.
    PdlAlertDialog(
        dialogTitle = stringResource(R.string.popup_stop_lanratro_title),
        dialogMessage = stringResource(
            when (target) {
                // Subscription and Skimcast share the period message. Only LanraTro gets its own
                // text.
                StopTarget.Subscription -> R.string.popup_stop_period_text
                StopTarget.LanraTro -> R.string.popup_stop_lanratro_text
                StopTarget.Skimcast -> R.string.popup_stop_period_text
            }
        ),
        posBtnTitle = stringResource(R.string.popup_stop_move),
        negBtnTitle = stringResource(R.string.select_reward_pop_payment_continue),
        posBtnListener = onDismissRequest,
        negBtnListener = onCancel
    )
}

@Composable
fun showThumbnailImage(
    modifier: Modifier = Modifier,
    thumbnailImageUrl: String,
    isLongEpisode: Boolean,
    totalEpisodeCount: Long
) {
    // One shape instance is used for both clip and border, so the 1 dp outline follows the same 14
    // dp rounded corners as the cropped image.
    val shape = RoundedCornerShape(14.dp)

    Box(
        modifier = modifier
            .size(60.dp)
            .clip(shape)
            .border(1.dp, Palette.thumbnailBorder, shape)
    ) {
        // The placeholder painter shows while loading and the error painter on failure. Crop fills
        // the 60 dp square and cuts off overflow.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(thumbnailImageUrl)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            placeholder = ThumbnailPainters.placeholder,
            error = ThumbnailPainters.error,
            contentScale = ContentScale.Crop,
        )

        // Darkens the bottom edge behind the badge row.
        if (isLongEpisode || totalEpisodeCount > 1L) {
            // The gradient is drawn only when the row below has a gif icon or a count, so
            // thumbnails without badges stay undarkened.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(36.dp)
                    .background(
                        Brush.verticalGradient(
                            listOf(Palette.gradientStart, Palette.gradientMiddle, Palette.gradientEnd)
                        )
                    )
                    .align(Alignment.BottomCenter)
            )
        }

        // The badge row sits at the bottom. SpaceBetween puts the icon at the start, and the
        // weighted text takes the rest of the width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 6.dp)
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (isLongEpisode) {
                Image(
                    painter = painterResource(id = R.drawable.gif),
                    contentDescription = null
                )
            }

            // Counts of 1 or less give an empty string, but the Text is still laid out. For
            // example, 5 renders plus_number with formatCount(5), while 1 renders nothing.
            val plusNumber = if (totalEpisodeCount > 1L) {
                stringResource(R.string.plus_number, formatCount(totalEpisodeCount))
            } else {
                ""
            }

            val textStyle = LocalAppTypography.current.small
            // weight(1f) with TextAlign.End keeps the count at the right edge whether or not the
            // gif icon is present.
            Text(
                text = plusNumber,
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = 1.dp),
                color = LocalAppColors.current.onCard,
                textAlign = TextAlign.End,
                style = textStyle.copy(fontSize = f_2.m(LocalAppTypography.current.small.fontSize)),
            )
        }
    }

}

/**
 * Position is a packed pair: the high 32 bits hold the x float bits and the low 32 bits hold the y
 * float bits. This returns false whenever either attachment check fails.
 */
fun s1.e_2.containsPosition(position: Long): Boolean {
    // Check if the current node is attached to the layout tree.
    if (this.a.n) {
        // The cast throws if that object is not an o2.v_2.
        val coordinator = o2.f_2.x(this).F.d as o2.v_2
        if (coordinator.M.n) {
            // Top-left corner of this node in root coordinates.
            val topLeft = coordinator.S(0L)
            val left = Float.fromBits((topLeft shr 32).toInt())
            val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
            // Here the size is packed as two Ints, width in the high 32 bits and height in the low
            // 32 bits, not as float bits like the offsets.
            val size = this.q
            val bottom = (size and 0xffffffffL).toInt() + top

            // Check if the position lies within this node's bounding box.
            val x = Float.fromBits((position shr 32).toInt())
            // Both edges are inclusive. For example, with left = 5 and width = 10, x values from 5
            // through 15 pass and 15.1 fails.
            if (left <= x && x <= (size shr 32).toInt() + left) {
                val y = Float.fromBits((position and 0xffffffffL).toInt())
                // y is decoded only after x passes, and it is checked the same way, top through
                // top + height inclusive.
                if (top <= y && y <= bottom) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Runs the request in its own job, which is cancelled together with the caller's job.
 */
@OptIn(InternalCoroutinesApi::class)
suspend fun gm.c_2.executeWithRequestJob(request: pm.e_2): Any? {
    // Job(parent) makes requestJob a child of request.e, so cancelling request.e also cancels this
    // request.
    val requestJob = Job(request.e)
    // The request job replaces the receiver's own job in the context, so the async below runs
    // under requestJob.
    val callContext = this.coroutineContext + requestJob + gm.i_2.a
    val parentJob = currentCoroutineContext()[Job]

    if (parentJob != null) {
        // With onCancelling = true the handler fires as soon as the caller starts cancelling, not
        // when it finishes. With invokeImmediately = true it runs at once if the caller is already
        // cancelled. The onCancelling overload is internal API, hence the opt-in.
        val cleanupHandle = parentJob.invokeOnCompletion(
            onCancelling = true,
            invokeImmediately = true,
        ) {
            requestJob.cancel()
        }

        // Disposing the handle once requestJob completes removes the handler from the caller's
        // job, so finished requests are not kept registered on it.
        requestJob.invokeOnCompletion { cleanupHandle.dispose() }
    }

    // Calling await suspends until execute returns, and rethrows its exception or the cancellation
    // if the request failed or was cancelled.
    return async(callContext + gm.j_2(callContext)) {
        execute(request)
    }.await()
}

fun String.wrap(): zm.e_2 {
    return zm.e_2(this)
}

/**
 * Passes [function] to [completableResult] wrapped in a suspending lambda.
 */
suspend fun queryAsync(
    completableResult: g5.j_2,
    function: suspend (Any?) -> Any?
): Any? {
    // The suspending lambda receives whatever value completableResult.a supplies and returns
    // function's result unchanged.
    return completableResult.a { current ->
        function(current)
    }
}

/**
 * Offset에 IntOffset을 더한 Offset을 반환합니다.
 */
internal fun Offset.plus(another: IntOffset): Offset {
    // The Int components are widened to Float before adding, so (1.5, 2.0) plus (3, −1) gives
    // (4.5, 1.0).
    val x = this.x + another.x
    val y = this.y + another.y
    return Offset(x, y)
}

/**
 * Offset의 X와 Y 좌표를 반올림하여 IntOffset으로 반환합니다.
 */
internal fun Offset.roundToIntOffset(): IntOffset {
    // roundToInt rounds ties toward positive infinity, so 2.5 becomes 3 and −2.5 becomes −2. It
    // throws IllegalArgumentException if a coordinate is NaN.
    val roundedX = this.x.roundToInt()
    val roundedY = this.y.roundToInt()

    return IntOffset(roundedX, roundedY)
}
