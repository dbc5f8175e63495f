/*
 * Jetpack Compose UI for a fixed 375 by 375 dp result card and a few related widgets, followed by
 * small helper functions. melvoDexCard stacks layers in one Box: a remote background image, a
 * centred column with titles, grade text and an artist photo, and stickers placed by absolute
 * offsets from the card's top-left corner. Each sticker is its own composable that draws rotated
 * text over a drawable. Three of the remote images load through Coil requests that turn off
 * hardware bitmaps. passBadge and voteButton are standalone widgets, and the functions at the end
 * convert or wrap values without any Compose state.
 */
package app.melvodex.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.room.RoomDatabase
import app.badge.DotBadge
import app.currency.toRalveNo
import app.dateformat.formatDate
import app.datepattern.DateFormatType
import app.datetime.DateTime
import app.errorcode.ErrorCode
import app.exception.TypedException
import app.model.RalveNo
import app.model.RalveNoAmount
import app.room.TableChangeFlow
import app.style.themeColors
import app.style.themeTypography
import app.surface.BaseSurface
import app.task.TaskQueue
import app.theme3.Dimens
import app.theme.LocalSolroroColors
import app.theme.LocalSolroroTypography
import app.theme.SolroroColors
import app.wallet.CurrencyBalance
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bumptech.glide.f_2
import com.moloco.sdk.acm.h_2
import com.moloco.sdk.internal.publisher.CurrencyComposables
import kotlinx.coroutines.flow.buffer
import kr.landebex.solroro.R

/**
 * Draws a clover badge with a ticket icon on top, and both layers depend on ralveNo and isPassed.
 * A passed JELLY badge uses img_clover_jelly_pass with img_jelly_pass. A passed badge of any other
 * RalveNo uses img_clover_al_pass with img_solroro_pass. An unpassed badge keeps the icon for its
 * RalveNo but tints it.
 */
@Composable
fun passBadge(
    modifier: Modifier,
    ralveNo: RalveNo,
    isPassed: Boolean,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Only passed badges get a clover that depends on RalveNo; every unpassed badge shares
        // img_clover_jelly_unpass.
        val badgeImage = if (isPassed) {
            if (ralveNo == RalveNo.JELLY) R.drawable.img_clover_jelly_pass else R.drawable.img_clover_al_pass
        } else {
            R.drawable.img_clover_jelly_unpass
        }
        // matchParentSize does not take part in measuring the Box. Unless the caller's modifier
        // sets a size, the Box wraps the 24 dp tall icon below, and FillBounds stretches the
        // clover to that size.
        Image(
            painter = painterResource(badgeImage),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds
        )
        // The icon is 20 by 24 dp for JELLY and 24 by 24 dp otherwise. An unpassed badge is tinted
        // with lockedTint, and a passed badge keeps its own colours because the colour filter is
        // null.
        Image(
            painter = painterResource(
                if (ralveNo == RalveNo.JELLY) R.drawable.img_jelly_pass else R.drawable.img_solroro_pass
            ),
            contentDescription = null,
            modifier = Modifier.size(if (ralveNo == RalveNo.JELLY) 20.dp else 24.dp, 24.dp),
            colorFilter = if (isPassed) null else ColorFilter.tint(SolroroColors.lockedTint)
        )
    }
}

@Composable
fun melvoDexCard(
    melvoDexTitle: String,
    melvoDexSubTitle: String,
    gradeTitle: String,
    gradeSubTitle: String,
    artistImageUrl: String,
    testDateTime: DateTime,
    userName: String,
    point: Long,
    percentMax: Int,
    remainTime: String,
    backgroundImageUrl: String,
    gradeImageUrl: String,
    gradeIconImageUrl: String,
) {

    // The card has a fixed size, and every sticker offset below assumes this 375 dp square.
    Box(
        modifier = Modifier
            .size(375.dp, 375.dp)
            .background(themeColors().cardBackground)
    ) {
        val context = LocalContext.current
        // allowHardware(false) makes Coil decode into an ordinary software bitmap rather than a
        // hardware one. gradeImage and gradeIconImage build their requests the same way.
        val backgroundRequest = ImageRequest.Builder(context).apply {
            data(backgroundImageUrl)
            allowHardware(false)
        }.build()

        AsyncImage(
            model = backgroundRequest,
            contentDescription = null,
            modifier = Modifier.matchParentSize()
        )

        // Box children are drawn in order and default to the top-start corner. This sticker is
        // placed before the Column, so the Column's text and photo draw over it wherever they
        // overlap. Its offset of 262, 226 dp is measured from the card's top-left corner.
        timeSticker(
            modifier = Modifier.offset(262.dp, 226.dp),
            remainTime = remainTime
        )

        Column(
            modifier = Modifier.align(Alignment.TopCenter),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(19.dp))

            Row(verticalAlignment = Alignment.CenterVertically) {
                // the subtitle part of the combined title gets its own span style
                val title = buildAnnotatedString {
                    CurrencyComposables.appendHighlighted(
                        this,
                        SpanStyle(color = themeColors().highlight),
                        "$melvoDexTitle $melvoDexSubTitle",
                        melvoDexSubTitle
                    )
                }
                Text(
                    text = title,
                    color = themeColors().textPrimary,
                    fontSize = f_2.m(themeTypography().title.fontSize),
                    style = themeTypography().title
                )
                Spacer(Modifier.width(3.dp))
                Image(
                    painter = painterResource(R.drawable.img_sub_tt_box),
                    contentDescription = null,
                    modifier = Modifier.size(27.dp, 12.dp)
                )
            }

            Spacer(Modifier.height(17.dp))
            Text(
                text = gradeTitle,
                color = themeColors().textPrimary,
                fontSize = f_2.m(themeTypography().headline.fontSize),
                style = themeTypography().headline
            )
            Spacer(Modifier.height(3.dp))
            Text(
                text = gradeSubTitle,
                color = themeColors().textSecondary,
                fontSize = f_2.m(themeTypography().body.fontSize),
                style = themeTypography().body
            )
            Spacer(Modifier.height(22.dp))

            // The Material 3 Surface clips its content to the 8 dp rounded shape, so the cropped
            // photo gets rounded corners.
            Surface(
                modifier = Modifier.size(169.dp, 202.dp),
                shape = RoundedCornerShape(8.dp),
                color = themeColors().surface,
                shadowElevation = 6.dp
            ) {
                Box {
                    // The model here is the plain URL rather than a built request, so Coil's
                    // default options apply, including hardware bitmaps.
                    AsyncImage(
                        model = artistImageUrl,
                        contentDescription = null,
                        modifier = Modifier.matchParentSize(),
                        contentScale = ContentScale.Crop
                    )
                    // userName has no colour or style of its own, so it takes the Surface's
                    // content colour and the default text style.
                    Text(
                        text = userName,
                        modifier = Modifier.align(Alignment.BottomCenter)
                    )
                }
            }
        }

        // The stickers from here on come after the Column, so they draw on top of the titles and
        // the photo. The score sticker's top-left corner sits at 51, 152 dp.
        scoreSticker(
            modifier = Modifier.offset(51.dp, 152.dp),
            point = point
        )

        gradeIconImage(
            modifier = Modifier.offset(21.dp, 222.dp),
            myRankIconImageUrl = gradeIconImageUrl
        )

        dateSticker(
            modifier = Modifier.offset(84.dp, 248.dp),
            testDateTime = testDateTime
        )

        percentSticker(
            modifier = Modifier.offset(256.dp, 157.dp),
            percentMax = percentMax
        )

        gradeImage(
            modifier = Modifier.offset(248.dp, 286.dp),
            imageUrl = gradeImageUrl
        )
    }
}

/**
 * The caller's modifier comes first, so an offset from the card moves the image before the fixed
 * 41 by 62 dp size is applied.
 */
@Composable
fun gradeImage(modifier: Modifier, imageUrl: String) {
    val context = LocalContext.current
    val imageRequest = ImageRequest.Builder(context).apply {
        data(imageUrl)
        allowHardware(false)
    }.build()

    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = modifier.size(41.dp, 62.dp)
    )

}

/**
 * Draws a 98 by 54 dp sticker image and centres the percentage text over it.
 */
@Composable
fun percentSticker(modifier: Modifier, percentMax: Int) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.img_grade_sticker),
            contentDescription = null,
            modifier = Modifier.size(98.dp, 54.dp)
        )

        // percentMax is shown as-is with a percent sign and no clamping, so 85 shows "85%" and 120
        // shows "120%". The text is shifted 28 dp right and 4 dp up from the sticker centre, then
        // tilted 15 degrees.
        Text(
            text = "$percentMax%",
            modifier = Modifier
                .offset(28.dp, (-4).dp)
                .rotate(15f),
            color = LocalSolroroColors.current.stickerText,
            fontSize = f_2.m(LocalSolroroTypography.current.sticker.fontSize),
            style = LocalSolroroTypography.current.sticker
        )
    }

}

@Composable
fun dateSticker(modifier: Modifier, testDateTime: DateTime) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {

        Image(
            painter = painterResource(R.drawable.img_date_sticker),
            contentDescription = null,
            modifier = Modifier.size(57.dp, 52.dp)
        )


        // formatDate renders testDateTime with the DateWithSpace pattern. The bottom padding lifts
        // the text 2 dp above the centre of the 57 by 52 dp sticker before the 13.14 degree tilt.
        Text(
            text = formatDate(testDateTime, DateFormatType.DateWithSpace),
            modifier = Modifier
                .padding(bottom = 2.dp)
                .rotate(13.14f),
            color = LocalSolroroColors.current.dateText,
            fontSize = f_2.m(LocalSolroroTypography.current.title.fontSize),
            style = LocalSolroroTypography.current.title
        )
    }
}

@Composable
fun gradeIconImage(modifier: Modifier, myRankIconImageUrl: String) {
    val context = LocalContext.current
    val imageRequest = ImageRequest.Builder(context).apply {
        data(myRankIconImageUrl)
        allowHardware(false)
    }.build()

    // rotate only changes drawing, not layout, so the icon still takes a 56 by 56 dp slot. Its
    // corners can extend past that slot once tilted.
    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = modifier
            .rotate(-15.55f)
            .size(56.dp, 56.dp)
    )
}

@Composable
fun scoreSticker(modifier: Modifier, point: Long) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.img_score_sticker),
            contentDescription = null,
            modifier = Modifier.size(68.dp)
        )

        // The point is printed as a plain decimal with no grouping, so 12345 shows "12345". It is
        // centred on the 68 dp square sticker and tilted -11.4 degrees.
        Text(
            text = "$point",
            modifier = Modifier
                .padding(start = 1.dp)
                .rotate(-11.4f),
            color = LocalSolroroColors.current.stickerText,
            fontSize = f_2.m(LocalSolroroTypography.current.sticker.fontSize),
            style = LocalSolroroTypography.current.sticker
        )
    }
}

@Composable
fun timeSticker(modifier: Modifier, remainTime: String) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.img_time_sticker),
            contentDescription = null,
            modifier = Modifier.size(78.dp, 47.dp)
        )
        // remainTime is shown verbatim. The 8 dp top padding pushes it below the centre of the 78
        // by 47 dp sticker.
        Text(
            text = remainTime,
            modifier = Modifier
                .padding(start = 1.dp, top = 8.dp)
                .rotate(-8.86f),
            color = LocalSolroroColors.current.stickerText,
            fontSize = f_2.m(LocalSolroroTypography.current.sticker.fontSize),
            style = LocalSolroroTypography.current.sticker
        )
    }
}

@Composable
fun voteButton(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    // The source is remembered so it survives recomposition. It is shared between the Column's
    // clickable and BaseSurface, so both report the same press state.
    val interactionSource = remember { MutableInteractionSource() }

    // indication = null gives the whole column no ripple of its own. A tap on the label or the
    // spacing still calls onClick.
    Column(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        ),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box {
            BaseSurface(
                modifier = Modifier.size(55.dp),
                onClick = onClick,
                shape = RoundedCornerShape(Dimens.cornerRadius),
                color = LocalSolroroColors.current.surface,
                shadowElevation = 4.dp,
                border = BorderStroke(1.dp, SolroroColors.outline),
                interactionSource = interactionSource
            ) {
                Icon(
                    imageVector = Icons.Filled.DateRange,
                    contentDescription = null
                )
            }
            // isEnabled only decides whether the dot badge is drawn in the top-end corner of the
            // 55 dp surface; it does not change click handling.
            if (isEnabled) {
                DotBadge(modifier = Modifier.align(Alignment.TopEnd))
            }
        }

        Text(
            text = stringResource(R.string.vote_schedule),
            textAlign = TextAlign.Center,
            style = LocalSolroroTypography.current.label
        )
    }
}


fun Modifier.withScale(
    scale: Float
): Modifier {
    // The receiver is returned unchanged at scale 1 so that no extra graphics layer is added.
    return if (scale == 1f) {
        // Scale가 1.0f일 때는 그대로 사용
        this
    } else {
        // graphicsLayer scales only the drawing, around the centre by default, and leaves the
        // layout size alone. At 0.8 a 100 dp box draws at 80 dp inside its 100 dp slot, and clip =
        // true cuts off anything drawn past the bounds when scaling up.
        this.graphicsLayer(scaleX = scale, scaleY = scale, clip = true)
    }
}

@Composable
fun solroroSurface(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    shape: Shape,
    color: Color = SolroroColors.surfaceDefault,
    contentColor: Color = contentColorFor(color),
    elevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    // The arguments are passed to BaseSurface by position, so their order must match its parameter
    // list. The elevation set by the caller goes in the slot after contentColor, and 8 dp is fixed
    // in the next one.
    BaseSurface(
        modifier,
        onClick,
        shape,
        color,
        contentColor,
        elevation,
        8.dp,
        border,
        SolroroColors.disabled,
        SolroroColors.disabled,
        null,
        content
    )
}

/**
 * Joins the receiver's a and b with a colon and no spaces, so a = "x" and b = 5 give "x:5".
 */
fun h_2.toKeyValueString(): String {
    return "$a:$b"
}

/**
 * Returns a new TypedException built from errorCode and message.
 */
fun createException(errorCode: ErrorCode, message: String, template: TypedException): Exception {
    return TypedException(errorCode, message)
}

fun CurrencyBalance.toRalveNoAmount(): RalveNoAmount {
    // The currency code is mapped through toRalveNo, and the amount is passed through
    // unchanged.
    return RalveNoAmount(toRalveNo(currencyCode), amount)
}

/**
 * The spread operator passes each table name in the array as a separate vararg argument. The
 * result wraps the change flow together with db and mapper.
 */
fun observeTables(db: RoomDatabase, tables: Array<String>, mapper: Function1<*, *>): TableChangeFlow {
    // invalidation events of the given tables, conflated to the latest one
    val changes = db.invalidationTracker.a(true, *tables).buffer(-1)
    return TableChangeFlow(changes, db, mapper, 0)
}

/**
 * Submits an empty block to the queue.
 */
fun TaskQueue.submitDefault() {
    submit { }
}
