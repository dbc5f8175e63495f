/*
 * Holds unrelated top-level helpers, which Java callers see as static members of class d_2 because
 * of the JvmName annotation. The Compose functions draw a notice banner, a news row, a community
 * card, a nickname entry form and a rewarded countdown overlay, and each takes its data and
 * callbacks as parameters. The banner a keeps its own pager state and draws every notice through
 * d. The plain functions find or add a RippleContainer in a ViewGroup, walk up from a View to its
 * nearest ViewGroup, check serializer formats, map network or register models into app models, and
 * send a local broadcast.
 */
@file:JvmName("d_2")

package com.bumptech.glide

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.solroro.ui.CustomCountdownTimer
import com.moloco.sdk.internal.l
import com.moloco.sdk.internal.ortb.model.o_2
import com.moloco.sdk.internal.publisher.n
import app.network.model.NetworkInvitationInfo
import app.model.RalveNo
import app.model.Money
import app.model.Slide
import app.model.SlideType
import app.community.ui3.CommunityCardContent
import app.vote.ui2.AppTextField
import hq.DateTimeFormatType
import app.model3.InvitationInfo
import java.util.Locale
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kr.landebex.solroro.R
import talrarel.nameRes
import writepost.appColors
import writepost.appTypography
import app.punch2.ProjectState
import app.punch2.PunchProjectOrdererInfo
import app.ui7.InputTextAlign
import app.search.check.AlreadyInUse
import app.search.check.CheckOutcome
import app.search.check.LengthInvalid
import app.search.check.NicknameAvailable
import app.search.check.NicknameChecking
import app.search.check.NicknameInvalid
import app.search.check.NoReason
import app.search.check.RegisterFailed
import app.theme3.LocalAppColors
import app.theme3.LocalAppTypography
import app.register.ProjectOrderer
import y0.RippleContainer
import app.lesson.ClickableCard
import app.ui.util3.formatDateTime
import zo.DateTime

/**
 * Draws the notices in a rounded, full-width banner over a gradient. Swiping is turned off and
 * this function never scrolls the pager itself, so page 0 is what it shows.
 */
@Composable
fun a(
    modifier: Modifier,
    notices: List<Slide>,
    onNoticeClick: (Slide) -> Unit,
) {
    val colors = LocalAppColors.current
    // startX is positive infinity and endX is 0, so the gradient runs from the right edge to the
    // left and the first colour of noticeBannerGradient sits on the right.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .background(
                Brush.horizontalGradient(
                    colors.noticeBannerGradient,
                    startX = Float.POSITIVE_INFINITY,
                    endX = 0f,
                ),
            ),
    ) {
        // Invisible placeholder that gives the box the height of one notice row
        d(
            modifier = Modifier.fillMaxWidth().alpha(0f),
            notice = Slide("0", "", SlideType.Notice),
            onClick = {},
        )
        // The image and the pager use matchParentSize, so they take the box size measured from the
        // placeholder above and add nothing to it. When notices is empty, the pager has no pages
        // but the banner keeps its one-row height.
        Image(
            painter = painterResource(R.drawable.img_main_notice),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            alignment = Alignment.CenterStart,
        )
        // The page count is read through a lambda, so a new notices list changes the number of
        // pages without recreating the state.
        val pagerState = rememberPagerState(pageCount = { notices.size })
        VerticalPager(
            state = pagerState,
            modifier = Modifier.matchParentSize(),
            userScrollEnabled = false,
        ) { page ->
            d(Modifier.fillMaxWidth(), notices[page], onNoticeClick)
        }
    }
}

/**
 * One row of the banner: the notice type in upper case, then the title cut to one line. A click
 * passes the same Slide back, so the caller can tell which notice was tapped.
 */
@Composable
fun d(
    modifier: Modifier,
    notice: Slide,
    onClick: (Slide) -> Unit,
) {
    Row(
        modifier = modifier
            .clickable(onClick = { onClick(notice) })
            .padding(bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Locale.ROOT makes the upper-casing the same on every device locale. For example,
        // SlideType.Notice always becomes NOTICE.
        Text(
            text = notice.type.name.uppercase(Locale.ROOT),
            color = appColors().textPrimary,
            style = appTypography().label,
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = notice.title,
            color = appColors().textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = appTypography().body2,
        )
    }
}

/**
 * A full-width news row. The first line is an annotated string built by n from the highlight
 * style, a bracketed category label with the title, and the optional subtitle. The second line is
 * the publish time in DateHourMinute format.
 */
@Composable
fun e(
    modifier: Modifier = Modifier,
    category: ProjectState,
    title: String,
    newsSubTitle: String?,
    publishDateTime: DateTime,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.padding(vertical = 16.dp)) {
            val text = buildAnnotatedString {
                // If the category's name resource reads Open and the title is Launch, the label
                // text passed here is "[Open] Launch". The line is cut with an ellipsis after one
                // line.
                n(
                    SpanStyle(color = appColors().textHighlight),
                    "[${stringResource(category.nameRes())}] $title",
                    newsSubTitle,
                )
            }
            Text(
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = appTypography().body1,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = formatDateTime(publishDateTime, DateTimeFormatType.DateHourMinute),
                color = appColors().textTertiary,
                style = appTypography().body2,
            )
        }
    }
}

/**
 * A community card no wider than 138dp. It adds nothing of its own beyond the click handler, shape
 * and background, and hands every display value to CommunityCardContent.
 */
@Composable
fun b(
    modifier: Modifier = Modifier,
    communityImageUrl: String,
    name: String,
    likeCount: Long,
    likeState: Boolean,
    userState: Boolean,
    newsState: Boolean,
    onClick: () -> Unit,
) {
    ClickableCard(
        modifier = modifier.widthIn(max = 138.dp),
        onClick = onClick,
        shape = RoundedCornerShape(14.dp),
        backgroundColor = LocalAppColors.current.cardBackground,
    ) {
        // The arguments are positional and in a different order from this function's parameters,
        // so a change to CommunityCardContent's signature must keep this mapping.
        CommunityCardContent(communityImageUrl, likeState, userState, name, likeCount, newsState)
    }
}

/**
 * A nickname form. The text field, its loading and success styling, its error text and its
 * keyboard actions all follow from nicknameCheckState.
 */
@Composable
fun c(
    modifier: Modifier = Modifier,
    nickname: String,
    nicknameCheckState: CheckOutcome,
    onNicknameChange: (String) -> Unit,
    onKeyBoardAction: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.img_profile_nickname),
            contentDescription = null,
            modifier = Modifier.size(100.dp),
        )
        Spacer(Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.please_set_a_nickname),
            style = LocalAppTypography.current.subtitle,
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(R.string.nickname_set_guide),
            color = LocalAppColors.current.textSecondary,
            fontSize = 13.sp,
            style = LocalAppTypography.current.body,
        )
        Spacer(Modifier.height(32.dp))

        // This one flag turns on the success styling and lets the keyboard actions call
        // onKeyBoardAction. In any other state, pressing an IME action does nothing.
        val isAvailable = nicknameCheckState is NicknameAvailable
        val placeholder = stringResource(R.string.enter_your_nickname)
        // Every IME action only proceeds once the nickname has been accepted
        val onAction: KeyboardActionScope.() -> Unit = { if (isAvailable) onKeyBoardAction() }
        val keyboardActions = KeyboardActions(
            onDone = onAction,
            onGo = onAction,
            onNext = onAction,
            onPrevious = onAction,
            onSearch = onAction,
            onSend = onAction,
        )
        val isChecking = nicknameCheckState is NicknameChecking
        val isInvalid = nicknameCheckState is NicknameInvalid
        // The when is used as a value, so it covers every reason type, and a new reason type needs
        // a branch here before the code compiles. Any state other than NicknameInvalid gets an
        // empty message.
        val errorMessage = if (nicknameCheckState is NicknameInvalid) {
            stringResource(
                when (nicknameCheckState.reason) {
                    LengthInvalid -> R.string.nickname_register_length_error
                    AlreadyInUse -> R.string.nickname_register_already_use_error
                    RegisterFailed -> R.string.nickname_register_error
                    NoReason -> R.string.empty
                },
            )
        } else {
            ""
        }

        AppTextField(
            value = nickname,
            placeholder = placeholder,
            onValueChange = onNicknameChange,
            keyboardActions = keyboardActions,
            textAlign = InputTextAlign.Center,
            singleLine = true,
            isSuccess = isAvailable,
            isLoading = isChecking,
            errorMessage = errorMessage,
            isError = isInvalid && (nicknameCheckState as NicknameInvalid).reason !is NoReason,
        )
        Spacer(Modifier.height(32.dp))
    }
}

/**
 * A countdown overlay placed inside a full-size box, aligned by l.c from e and f. When b is true,
 * c_2.j draws it. Otherwise CustomCountdownTimer draws it with the text a. When b is false and a
 * is null or empty, nothing is drawn.
 */
@Composable
fun f(
    countDownTimer: o_2,
    width: Int,
    height: Int,
) {
    // Both sides take c as dp, so a c of 40 gives 40.dp by 40.dp. Only size.width is passed on.
    val size = DpSize(countDownTimer.c.dp, countDownTimer.c.dp)
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = l.c(countDownTimer.e, countDownTimer.f),
    ) {
        if (countDownTimer.b) {
            // The key is a constant, so the test-tag lambda is made once and kept across
            // recompositions at this position.
            val properties: SemanticsPropertyReceiver.() -> Unit = remember("rewarded_countdown_timer") {
                { testTag = "rewarded_countdown_timer" }
            }
            c_2.j(
                countDownTimer.h,
                countDownTimer.g,
                Modifier.semantics(mergeDescendants = false, properties = properties),
                0f,
                size.width,
                null,
                null,
                width,
                height,
            )
        } else {
            val customText = countDownTimer.a
            // Checking both null and length means a blank value falls through to drawing nothing.
            if (customText != null && customText.length > 0) {
                val properties: SemanticsPropertyReceiver.() -> Unit = remember("rewarded_countdown_timer_custom") {
                    { testTag = "rewarded_countdown_timer_custom" }
                }
                CustomCountdownTimer(
                    countDownTimer.h,
                    countDownTimer.g,
                    Modifier.semantics(mergeDescendants = false, properties = properties),
                    0f,
                    size.width,
                    customText,
                    null,
                    null,
                    width,
                    height,
                )
            }
        }
    }
}

/**
 * Returns the first direct child that is a RippleContainer. Only when there is none does it create
 * one and add it, so repeated calls on the same group reuse a single container. Deeper descendants
 * are not searched.
 */
fun g(group: ViewGroup): RippleContainer {
    val childCount = group.childCount
    for (index in 0 until childCount) {
        val child = group.getChildAt(index)
        if (child is RippleContainer) {
            return child
        }
    }
    val container = RippleContainer(group.context)
    group.addView(container)
    return container
}

/**
 * A view that is already a ViewGroup is returned as it is. Otherwise the loop climbs parents until
 * it reaches one.
 */
fun h(view: View): ViewGroup {
    var current: Any = view
    while (current !is ViewGroup) {
        val parent = (current as View).parent
        // At the top of the hierarchy, or on a detached view, the parent is not a View, and
        // require then throws IllegalArgumentException with this message.
        require(parent is View) {
            "Couldn't find a valid parent for $current. Are you overriding LocalView and providing a View that is not attached to the view hierarchy?"
        }
        current = parent
    }
    return current
}

/**
 * Only checks the encoder type and returns nothing. Unlike k, it leaves the caller to cast to
 * JsonEncoder.
 */
fun Encoder.i() {
    if ((this as? JsonEncoder) == null) {
        throw IllegalStateException(
            "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ${this::class}",
        )
    }
}

fun NetworkInvitationInfo.j(): InvitationInfo {
    // All three reward amounts share the same currency, RalveNo.Solroro.
    val currency = RalveNo.Solroro
    // The arguments are positional: id, title, inviter reward, invitee reward, max reward, then
    // description.
    return InvitationInfo(
        id,
        title,
        Money(currency, inviterReward),
        Money(currency, inviteeReward),
        Money(currency, maxReward),
        description,
    )
}

/**
 * Casts in one step and throws IllegalStateException for any non-Json decoder, so the caller gets
 * a JsonDecoder back.
 */
fun Decoder.k(): JsonDecoder {
    return this as? JsonDecoder
        ?: throw IllegalStateException(
            "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ${this::class}",
        )
}

fun ProjectOrderer.l(): PunchProjectOrdererInfo {
    // The first argument is always 8, whatever the orderer. The other fields are copied by
    // position.
    return PunchProjectOrdererInfo(8, name, phoneNumber, email, address)
}

/**
 * The suppression covers LocalBroadcastManager, which AndroidX marks deprecated. The broadcast
 * reaches only receivers registered with LocalBroadcastManager in the same process.
 */
@Suppress("DEPRECATION")
fun m(
    context: Context,
    broadCastData: Long?,
    broadcastAction: String?,
) {
    // A null broadcastAction gives an intent with no action. A null broadCastData is still stored
    // under the broadcast_identifier key.
    Intent(broadcastAction).apply {
        putExtra("broadcast_identifier", broadCastData)

        // The application context keeps the shared manager from holding on to whatever context the
        // caller passed. The boolean that sendBroadcast returns is not used.
        val localBroadcastManager = LocalBroadcastManager.getInstance(context.applicationContext)
        localBroadcastManager.sendBroadcast(this)
    }
}
