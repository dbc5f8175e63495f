/*
 * Builds the reward popups, mission progress bar, claim button, menu rows, quiz grid and reply row
 * for the app's game and pass screens, and registers the game hub and game screens in a navigation
 * graph. The popup composables are layered: rewardDialog chooses its content, resultPopupContent
 * chooses the image and title from the reward's currency, and scaffoldWithSlots stacks header and
 * content over that image inside a Dialog. The rest of the file holds standalone helpers: packing
 * of int pairs into a long, date arithmetic for DateTime, polymorphic serializer lookups, an
 * autofill id read gated by API level, and the request bundle for Google sign-in.
 */
package app.dispatch7

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.g0_2
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.recyclerview.widget.y0_2
import app.matcher.OverwriteError
import badge.BadgeBox
import badge.BadgePosition
import app.ui7.ChoiceItemContent
import battleseven.BattleSevenRoute
import battleseven.BattleSevenScreen
import battleseven.navigateToQuateLinBattleSeven
import coinexchange.CoinExchangeRoute
import coinexchange.CoinExchangeScreen
import coinexchange.navigateToPodoGameCoinExchange
import com.bumptech.glide.f_2
import currency.CurrencyIcon
import datetime.AppConstants
import datetime.DateTime
import datetime.MonthBasedUnit
import datetime.TimeBasedUnit
import dicerush.DiceRushRoute
import dicerush.DiceRushScreen
import dicerush.navigateToQuateLinDiceRush
import divider.ListDivider
import format.formatAmount
import app.community.navigation.NoArgNavAction
import java.time.DateTimeException
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered
import kr.landebex.solroro.R
import luckyspin.CommentContent
import luckyspin.navigateToQuateLinLuckySpin
import mathutil.safeMultiply
import mathutil.splitSecondsAndNanos
import minigame.MiniGameRoute
import minigame.MiniGameScreen
import mission.SpecialRewardState
import app.model.RalveNo
import app.model.RalveNoAmount
import model.CurrencyReward
import app.model.ProfileBadge
import outline.StrokeText
import app.model3.PasstivalSpecialReward
import quatelin.QuateLinScreen
import app.community.PopupContent
import quiz.AnswerOption
import app.school.QuizAnswerImage
import app.catalog.RewardRowMeasurePolicy
import app.link.QuateLinRoute
import app.theme3.ColorPalette
import theme.LocalAppColors
import theme.LocalAppTypography

@Composable
fun rewardDialog(
    kind: RalveNoAmount,
    solroroCoin: Long,
    status: Long,
    onDismissRequest: () -> Unit
) {
    // The popup's body is PopupContent, built from the coin count and status; kind then selects
    // the image and title in resultPopupContent.
    resultPopupContent(
        kind = kind,
        content = { PopupContent(solroroCoin, status) },
        onDismissRequest = onDismissRequest
    )
}

// Popup image and title default to the currency of the given amount.
@Composable
fun resultPopupContent(
    kind: RalveNoAmount,
    popup: y0_2 = when (kind.ralveNo) {
        // Any currency other than PodoJelly uses the Solroro image and title. The default text is
        // read from popup, so passing a different popup also changes the default title.
        RalveNo.Solroro -> y0_2(R.drawable.img_popup_solroro, R.string.popup_get_solroro)

        RalveNo.PodoJelly -> y0_2(R.drawable.img_popup_podojelly, R.string.popup_get_jelly)

        else -> y0_2(R.drawable.img_popup_solroro, R.string.popup_get_solroro)
    },
    text: String = stringResource(popup.b),
    content: @Composable () -> Unit,
    onDismissRequest: () -> Unit
) {
    // Only popup.a is read here, as the background painter; popup.b is read only by the default
    // value of text, so a caller who passes its own text leaves popup.b unused.
    scaffoldWithSlots(
        header = {
            ContentLambda(
                result = kind,
                label = text
            )
        },
        content = { content() },
        background = painterResource(popup.a),
        onDismiss = onDismissRequest
    )
}

/**
 * A fixed 65x38 dp claim button whose image, text colour and stroke colour all follow enabled.
 */
@Composable
fun specialRewardButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean
) {
    // Clipping comes before clickable, so the touch ripple is also bounded by the 16 dp rounded
    // corners.
    Box(
        modifier = modifier
            .size(65.dp, 38.dp)
            .clip(RoundedCornerShape(16.dp))
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(
                if (enabled) R.drawable.ic_special_reward_button else R.drawable.ic_special_reward_button_disabled
            ),
            contentDescription = null,
            modifier = Modifier.matchParentSize()
        )

        val text = stringResource(R.string.pass_mission_claim)
        val buttonStyle = LocalAppTypography.current.claimButton
        StrokeText(
            text = text,
            modifier = Modifier.offset(y = (-2).dp),
            color = if (enabled) ColorPalette.claimEnabledText else ColorPalette.claimDisabledText,
            strokeColor = if (enabled) ColorPalette.claimEnabledStroke else ColorPalette.claimDisabledStroke,
            strokeWidth = 1.4f,
            style = buttonStyle.copy(fontSize = f_2.m(buttonStyle.fontSize))
        )
    }
}

// Packs two ints into one long: high in the upper 32 bits, low in the lower 32 bits.
fun packIntPair(high: Int, low: Int): Long =
    (high.toLong() shl 32) or (low.toLong() and 0xFFFFFFFFL)

@Composable
fun scaffoldWithSlots(
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
    background: Painter,
    onDismiss: () -> Unit,
) {
    // usePlatformDefaultWidth = false lets the dialog take the width of the background image
    // instead of the platform's default dialog width. Both a back press and a tap outside the
    // dialog call onDismiss.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        Box(contentAlignment = Alignment.Center) {
            // The image is declared first, so header and content are drawn on top of it. The Box
            // takes the size of its largest child, which is normally the image.
            Image(
                painter = background,
                contentDescription = null
            )
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                header()
                content()
            }
        }
    }
}

/**
 * Draws the bar in layers, back to front: a segmented track, a border shadow offset 3 dp downward,
 * the border, the fill, and the centred label on top.
 */
@Composable
fun missionProgressRow(modifier: Modifier, current: Long, limit: Long, claimed: Boolean) {
    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .matchParentSize()
                .padding(4.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(ColorPalette.progressTrack),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One segment per step, with a divider after every segment but the last.
            for (index in 1L..limit) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(16.dp),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    if (index != limit) {
                        Box(
                            Modifier
                                .clip(CircleShape)
                                .background(ColorPalette.progressDivider)
                                .fillMaxHeight()
                                .width(1.dp)
                        )
                    }
                }
            }
        }
        Box(
            Modifier
                .offset(y = 3.dp)
                .matchParentSize()
                .border(4.dp, ColorPalette.progressShadow, RoundedCornerShape(16.dp))
        )
        Box(
            Modifier
                .matchParentSize()
                .border(4.dp, ColorPalette.progressBorder, RoundedCornerShape(16.dp))
        )
        // This check keeps current / limit from dividing by zero. With current = 1 and limit = 4
        // the fill spans 0.25 of the width. Once claimed is true the fill spans the whole width,
        // whatever the counts.
        if (limit > 0L) {
            // The outer 4 dp padding places the fill inside the same inset as the track. The two
            // thin boxes draw highlight stripes across the top of the fill.
            Column(
                modifier = Modifier
                    .padding(4.dp)
                    .fillMaxWidth(if (claimed) 1f else current.toFloat() / limit)
                    .height(40.dp)
                    .border(2.dp, ColorPalette.progressFillBorder, RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
                    .background(ColorPalette.progressFill)
                    .padding(horizontal = 8.dp, vertical = 5.dp)
            ) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(ColorPalette.progressHighlight)
                )
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(ColorPalette.progressShine)
                )
            }
        }
        // When claimed is false the label shows the raw counts, for example "1/4".
        val text = if (claimed) stringResource(R.string.pass_mission_complete) else "$current/$limit"
        val textColor = LocalAppColors.current.progressText
        val labelStyle = LocalAppTypography.current.progressLabel
        StrokeText(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = textColor,
            strokeColor = ColorPalette.progressTextStroke,
            strokeWidth = 2f,
            style = labelStyle.copy(fontSize = f_2.m(labelStyle.fontSize))
        )
    }
}

/**
 * Places the progress row and the reward item in two content slots, which RewardRowMeasurePolicy
 * measures and positions. completed drives both the progress bar's claimed state and the button's
 * enabled state, while claimed only drives the reward item.
 */
@Composable
fun rewardSection(
    modifier: Modifier,
    completed: Boolean,
    current: Long,
    limit: Long,
    state: SpecialRewardState,
    specialReward: PasstivalSpecialReward,
    claimed: Boolean,
    onRewardClick: (SpecialRewardState) -> Unit
) {
    // RewardRowMeasurePolicy is referenced as a single object, so remember hands Layout the same
    // policy instance on every recomposition.
    val measurePolicy = remember { RewardRowMeasurePolicy }
    Layout(
        contents = listOf(
            {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    missionProgressRow(
                        modifier = Modifier.weight(1f),
                        current = current,
                        limit = limit,
                        claimed = completed
                    )
                    specialRewardButton(
                        onClick = { onRewardClick(state) },
                        enabled = completed
                    )
                }
            },
            {
                ChoiceItemContent(
                    label = specialReward,
                    enabled = claimed,
                )
            }
        ),
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

@Composable
fun labeledButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    name: String,
    style: String?,
    onClick: () -> Unit
) {
    // Wraps the plain name so it can go through the same row as styled text.
    val content = AnnotatedString(name)
    textButton(
        text = content,
        modifier = modifier,
        style = style,
        enabled = enabled,
        onClick = onClick
    )
}

@Composable
fun textButton(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    style: String?,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The row is clickable across its full padded width, and a divider is drawn above each row.
    Column(
        modifier = modifier
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 16.dp)
    ) {
        ListDivider()
        // Both Text calls below take the menuItem style from this provider, because neither sets
        // its own style.
        CompositionLocalProvider(LocalTextStyle provides LocalAppTypography.current.menuItem) {
            Row(
                modifier = Modifier.padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the label all the space that is left, which pushes the optional
                // trailing text to the right edge.
                Text(text = text, modifier = Modifier.weight(1f))
                if (style != null) {
                    Text(text = style)
                }
            }
        }
    }
}

// Four answers in a 2x2 grid: 0 and 1 in the top row, 2 and 3 in the bottom row.
@Composable
fun quizAnswerOptions(
    modifier: Modifier = Modifier,
    answer: Int?,
    answers: List<QuizAnswerImage>,
    onSelect: (Int, QuizAnswerImage) -> Unit
) {
    // With any count other than exactly four answers, nothing is drawn.
    if (answers.size == 4) {
        Column(
            modifier = modifier.padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Each click lambda is remembered on onSelect and answers, so a new list or
                // callback rebuilds it and a stale answer is never reported. A null answer leaves
                // all four options unselected.
                val onFirstClick = remember(onSelect, answers) { { onSelect(0, answers[0]) } }
                AnswerOption(
                    url = answers[0].url,
                    selected = answer == 0,
                    modifier = Modifier.weight(1f),
                    onClick = onFirstClick
                )

                val onSecondClick = remember(onSelect, answers) { { onSelect(1, answers[1]) } }
                AnswerOption(
                    url = answers[1].url,
                    selected = answer == 1,
                    modifier = Modifier.weight(1f),
                    onClick = onSecondClick
                )
            }

            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                val onThirdClick = remember(onSelect, answers) { { onSelect(2, answers[2]) } }
                AnswerOption(
                    url = answers[2].url,
                    selected = answer == 2,
                    modifier = Modifier.weight(1f),
                    onClick = onThirdClick
                )

                val onFourthClick = remember(onSelect, answers) { { onSelect(3, answers[3]) } }
                AnswerOption(
                    url = answers[3].url,
                    selected = answer == 3,
                    modifier = Modifier.weight(1f),
                    onClick = onFourthClick
                )
            }
        }
    }
}

@Composable
fun writerComment(
    modifier: Modifier,
    writerImageUrl: String,
    writerNickname: String,
    writerLevelImageUrl: String,
    writerProfileBadge: ProfileBadge,
    createDateTime: DateTime,
    checkIsMine: Boolean,
    isAdmin: Boolean,
    likes: @Composable () -> Unit,
    commentLikeIcon: Boolean,
    writerLikeCount: Long,
    hidden: Boolean,
    onWriterClick: () -> Unit,
    onLikeClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onReplyClick: () -> Unit,
    onReportClick: () -> Unit
) {
    // Shows a reply icon, a 6 dp gap and then the comment itself.
    Row(modifier = modifier) {
        Image(
            painter = painterResource(R.drawable.img_reply),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 1.dp)
                .size(18.dp)
        )
        Spacer(modifier = Modifier.width(6.dp))
        // The caller's modifier is applied to the outer Row, so CommentContent gets a plain
        // Modifier. The positional arguments are passed in order, with fixed true, true and 0L
        // values in the slots between the caller's values.
        CommentContent(
            Modifier,
            writerImageUrl,
            writerNickname,
            writerLevelImageUrl,
            writerProfileBadge,
            createDateTime,
            checkIsMine,
            isAdmin,
            likes,
            true,
            commentLikeIcon,
            writerLikeCount,
            true,
            0L,
            hidden,
            onWriterClick,
            onLikeClick,
            onDeleteClick,
            onReplyClick,
            onReportClick
        )
    }
}

@Composable
fun animatedBadge(
    modifier: Modifier = Modifier,
    specialReward: PasstivalSpecialReward
) {
    val transition = rememberInfiniteTransition(label = "Badge Scale")
    // Shrinks from 1.0 to 0.95 over 600 ms. RepeatMode.Restart then jumps straight back to 1.0
    // instead of growing back, which gives a repeating pulse.
    val scale by transition.animateFloat(
        initialValue = 1.0f,
        targetValue = 0.95f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 600, easing = FastOutLinearInEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "Badge Scale"
    )

    // First currency reward of the special reward, or an empty amount when there is none.
    val amount = remember(specialReward) {
        // This is recomputed only when specialReward changes. Rewards that are not currency
        // rewards are skipped.
        specialReward.rewards
            .filterIsInstance<CurrencyReward>()
            .firstOrNull()
            ?.currencyAmount
            ?: RalveNoAmount()
    }

    BadgeBox(
        modifier = modifier.graphicsLayer {
            scaleX = scale
            scaleY = scale
        },
        text = formatAmount(amount.amount),
        content = { CurrencyIcon(amount = amount) },
        position = BadgePosition.BottomRight
    )
}

/**
 * Looks up the deserializer registered for className. If none is found, throwSubtypeNotRegistered
 * throws, which lets the function return a non-null strategy.
 */
fun <T : Any> AbstractPolymorphicSerializer<T>.requireSerializer(
    decoder: CompositeDecoder,
    className: String?,
): DeserializationStrategy<T> =
    findPolymorphicSerializerOrNull(decoder, className)
        ?: throwSubtypeNotRegistered(className, baseClass)

/**
 * Like requireSerializer, but the lookup is by the runtime class of value, and that class is named
 * in the error.
 */
fun <T : Any> AbstractPolymorphicSerializer<T>.requireSubclassSerializer(
    encoder: Encoder,
    value: T,
): SerializationStrategy<T> =
    findPolymorphicSerializerOrNull(encoder, value)
        ?: throwSubtypeNotRegistered(value::class, baseClass)

/**
 * Month arithmetic needs a calendar, so the instant is first placed in timeZone's zone. The months
 * are added there, and the result is converted back to an instant.
 */
fun plusMonthsAt(dateTime: DateTime, count: Long, unit: MonthBasedUnit, timeZone: AppConstants): DateTime {
    val zone = timeZone.zone
    try {
        val time = try {
            dateTime.value.atZone(zone)
        } catch (e: DateTimeException) {
            // A failure to place the instant in the zone is rethrown wrapped in g0_2 along with
            // its cause.
            throw g0_2(e)
        }
        // The total month count is count times unit.months, computed with safeMultiply. Any
        // DateTimeException or ArithmeticException from this step reaches the outer catch.
        val newJavaDateTime = time.plusMonths(safeMultiply(count, unit.months)).toInstant()
        return DateTime(newJavaDateTime)
    } catch (e: Exception) {
        // Other exception types propagate unchanged. Only date and arithmetic failures are
        // replaced by a g0_2 whose message names the instant, count and unit.
        if (e !is DateTimeException && e !is ArithmeticException) {
            throw e
        }
        throw g0_2("Instant $dateTime cannot be represented as local date when adding $count $unit to it", e)
    }
}

// On overflow the result is clamped to the largest or smallest representable instant.
fun plusTimeUnit(dateTime: DateTime, count: Long, unit: TimeBasedUnit): DateTime {
    return try {
        // The amount, count times unit.nanoseconds, is split into whole seconds and leftover
        // nanos. The two parts are then added one after the other, so the whole amount is never
        // held as a single nanosecond count.
        val parts = splitSecondsAndNanos(count, unit.nanoseconds)
        val javaPlus = dateTime.value.plusSeconds(parts.seconds).plusNanos(parts.nanos)
        DateTime(javaPlus)
    } catch (e: Exception) {
        if (e !is DateTimeException && e !is ArithmeticException) {
            throw e
        }
        // The sign of count picks the bound: an overflow while adding a positive count gives
        // DateTime.MAX, and any other count gives DateTime.MIN.
        if (count > 0L) DateTime.MAX else DateTime.MIN
    }
}

/**
 * Each game screen gets popBackStack for back navigation and the shared handleError. All except
 * the hub also receive the common navigator, and all except the coin exchange screen can open the
 * coin exchange.
 */
fun NavGraphBuilder.addGameDestinations(
    navController: NavController,
    navigator: NoArgNavAction,
    handleError: (Throwable) -> Unit
) {
    // The game hub is the only destination here that is reachable by deep link; each of
    // QuateLinRoute's patterns becomes one deep link.
    composable<MultiRoleHolder>(
        deepLinks = QuateLinRoute.deepLinks.map { navDeepLink { uriPattern = it } }
    ) {
        // The hub wires its buttons straight to the NavController extensions for the coin exchange
        // and for each game.
        QuateLinScreen(
            onBackClick = navController::popBackStack,
            onCoinExchangeClick = navController::navigateToPodoGameCoinExchange,
            onBattleSevenClick = navController::navigateToQuateLinBattleSeven,
            onLuckySpinClick = navController::navigateToQuateLinLuckySpin,
            onDiceRushClick = navController::navigateToQuateLinDiceRush,
            handleError = handleError
        )
    }

    composable<CoinExchangeRoute> {
        CoinExchangeScreen(
            onBackClick = navController::popBackStack,
            navigator = navigator,
            handleError = handleError
        )
    }

    composable<MiniGameRoute> {
        MiniGameScreen(
            onBackClick = navController::popBackStack,
            navigator = navigator,
            onCoinExchangeClick = navController::navigateToPodoGameCoinExchange,
            handleError = handleError
        )
    }

    composable<DiceRushRoute> {
        DiceRushScreen(
            onBackClick = navController::popBackStack,
            navigator = navigator,
            onCoinExchangeClick = navController::navigateToPodoGameCoinExchange,
            handleError = handleError
        )
    }

    composable<BattleSevenRoute> {
        BattleSevenScreen(
            onBackClick = navController::popBackStack,
            navigator = navigator,
            onCoinExchangeClick = navController::navigateToPodoGameCoinExchange,
            handleError = handleError
        )
    }
}

// Turns a pair of packed ints into the raw bits of the same values as floats.
fun swapFloatHalves(packed: Long): Long {
    // Each half is read as a signed int, converted to a float value, and its IEEE 754 bits are
    // taken. For high = 1 and low = 2, the result is 0x3F800000_40000000.
    val high = (packed shr 32).toInt().toFloat().toRawBits().toLong()
    val low = (packed and 0xFFFF_FFFFL).toInt().toFloat().toRawBits().toLong()
    // The low bits are masked to 32 bits before they are combined, so they cannot reach into the
    // upper half.
    return (low and 0xFFFF_FFFFL) or (high shl 32)
}

fun autofillInfo(view: View): OverwriteError? {
    // View.getAutofillId exists only from API 26 (O) onward, so on older devices null is returned.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        OverwriteError(view.autofillId)
    } else {
        null
    }
}

fun googleSignInRequestBundle(): Bundle {
    // Fills the keys of a Sign in with Google credential request: the server client id, no nonce,
    // no hosted-domain filter, automatic account selection turned on, and the credential subtype
    // for a Google ID token.
    val bundle = Bundle()
    bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID", "<SERVER_CLIENT_ID>.apps.googleusercontent.com")
    bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE", null)
    bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_HOSTED_DOMAIN_FILTER", null)
    bundle.putBoolean("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED", true)
    bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE", "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL")

    return bundle;
}
