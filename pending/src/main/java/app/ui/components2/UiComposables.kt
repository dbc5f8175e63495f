/*
 * Draws clover badges with an optional PASS label, a quiz-period banner and a host that turns
 * HomeViewModel state into dialogs and one-shot effects. It also wraps a text input field and a
 * loading indicator, and adds non-UI helpers for currency formatting, shadow modifiers, error
 * reporting and request failures. showCloverItem lays out its image and count and calls
 * showPassLabel only when pass is true. handleArtistEffects reads one state snapshot per
 * recomposition and decides every dialog and effect from that snapshot's flags and lists.
 */
package app.ui.components2

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.actions2.PainterImage
import app.community6.loadVectorPainter
import app.model.CurrencyType as RalveNo2
import app.model.CurrencyAmount
import app.model.InfoPopUp
import app.registration2.ResetArtistDialog
import com.bumptech.glide.f_2
import app.serialization.ComposableFactories
import concurrency.suspendBriefly
import app.theme3.ColorPalette
import app.theme3.FontDefaults
import app.theme3.FontFamilies
import effects.tilt
import app.ads4.HomeViewModel
import app.ads4.NavigationEffect
import home.handleArtistError
import app.ui7.CheckmarkKt
import input.InputLineMode
import input.InputTextDirection
import input.InputVariant
import input.TextInputFieldContent
import input.updateProgressVisibility
import kr.landebex.solroro.R
import rating.DismissableDialog
import rating.showRatingDialog
import remote.InfoPopUpResponse
import request.RequestData
import resources.localizedString
import writepost.CommunityWriteNavigator
import timeout.connectTimeoutException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.text.NumberFormat
import java.util.Currency

/**
 * The caller's modifier sets the badge size: the image fills the Box through matchParentSize, and
 * the amount text is centred over it.
 */
@Composable
fun showCloverItem(
    modifier: Modifier,
    amount: Long,
    ralveNo: RalveNo2,
    pass: Boolean
) {
    Box(modifier, contentAlignment = Alignment.Center) {
        // pass with JELLY gives the jelly pass art, and pass with any other currency type gives
        // the al pass art. When pass is false, the jelly unpass art is used for every currency
        // type.
        val image =
            if (pass) {
                if (ralveNo == RalveNo2.JELLY) {
                    R.drawable.img_clover_jelly_pass
                } else {
                    R.drawable.img_clover_al_pass
                }
            } else {
                R.drawable.img_clover_jelly_unpass
            }

        PainterImage(
            painter = loadVectorPainter(image),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds
        )

        // The text colour follows pass, highlight when passed and muted otherwise. Both the font
        // size and the style come from the cloverCount typography.
        Text(
            text = amount.toString(),
            color =
                if (pass) {
                    CommunityWriteNavigator.colors().highlight
                } else {
                    CommunityWriteNavigator.colors().muted
                },
            fontSize = f_2.m(CommunityWriteNavigator.typography().cloverCount.fontSize),
            style = CommunityWriteNavigator.typography().cloverCount
        )
        // The label is anchored to the bottom-end corner, tilted by -18 and shifted 1.8.dp right
        // and 2.6.dp down, so it reaches slightly past the badge edge.
        if (pass) {
            showPassLabel(
                Modifier
                    .tilt(-18f)
                    .align(Alignment.BottomEnd)
                    .offset(x = 1.8.dp, y = 2.6.dp),
                ralveNo
            )
        }
    }
}

/**
 * Draws the fixed text PASS as outlined text filled with a two-colour linear gradient. JELLY picks
 * one gradient and outline pair, and every other currency type gets the other pair.
 */
@Composable
fun showPassLabel(
    modifier: Modifier,
    ralveNo: RalveNo2
) {
    val labelStyle = FontFamilies.defaultFont.current.passLabel
    val gradient =
        if (ralveNo == RalveNo2.JELLY) {
            listOf(
                ColorPalette.jellyPassGradientStart,
                ColorPalette.jellyPassGradientEnd
            )
        } else {
            listOf(
                ColorPalette.alPassGradientStart,
                Color(4290353407L)
            )
        }

    // The gradient brush is set through copy on passLabel, so the rest of that style is kept. The
    // outline width stays at 1.dp for both currency types.
    ComposableFactories.strokedText(
        text = "PASS",
        modifier = modifier,
        outlineColor =
            if (ralveNo == RalveNo2.JELLY) {
                Color(4289986659L)
            } else {
                Color(4284350633L)
            },
        strokeWidth = 1.dp,
        fontSize = f_2.m(labelStyle.fontSize),
        style = labelStyle.copy(brush = Brush.linearGradient(gradient))
    )
}

/**
 * The banner is 93.dp tall and inset 56.dp on each side. Its light, decorations and bell are
 * placed partly outside those bounds through offsets.
 */
@Composable
fun showQuizResult(
    modifier: Modifier,
    period: Long
) {
    Box(
        modifier
            .padding(horizontal = 56.dp)
            .fillMaxWidth()
            .height(93.dp)
    ) {
        // The light is 375 by 253 dp, much larger than the banner, centred and raised 80.dp. Box
        // draws children in order, so it sits beneath everything declared after it.
        PainterImage(
            painter = loadVectorPainter(R.drawable.img_quiz_result_light),
            contentDescription = null,
            modifier =
                Modifier
                    .size(375.dp, 253.dp)
                    .height(IntrinsicSize.Min)
                    .offset(y = -(80.dp))
                    .align(Alignment.Center),
            contentScale = ContentScale.FillBounds
        )
        // The two decorations mirror each other: each is anchored to one bottom corner and pushed
        // 39.dp outward and 14.dp down.
        PainterImage(
            painter = loadVectorPainter(R.drawable.img_quiz_result_decoration),
            contentDescription = null,
            modifier =
                Modifier
                    .offset(x = -(39.dp), y = 14.dp)
                    .align(Alignment.BottomStart)
                    .size(82.dp, 64.dp)
        )
        PainterImage(
            painter = loadVectorPainter(R.drawable.img_quiz_result_decoration),
            contentDescription = null,
            modifier =
                Modifier
                    .offset(x = 39.dp, y = 14.dp)
                    .align(Alignment.BottomEnd)
                    .size(82.dp, 64.dp)
        )
        Box(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(FontDefaults.pixelFont.current.surface, RoundedCornerShape(10.dp)),
            contentAlignment = Alignment.Center
        ) {
            // Periods 1 to 4 each have their own string. Any other value, including 0, negative
            // numbers or 6, falls through to the fifth-period text.
            Text(
                text =
                    localizedString(
                        when (period) {
                            1L -> R.string.lanratro_first_period
                            2L -> R.string.lanratro_2nd_period
                            3L -> R.string.lanratro_3rd_period
                            4L -> R.string.lanratro_4th_period
                            else -> R.string.lanratro_5th_period
                        }
                    ),
                color = FontDefaults.pixelFont.current.onSurface,
                textAlign = TextAlign.Center,
                style = FontFamilies.defaultFont.current.quizPeriod
            )
        }

        // The bell is declared last, so it draws over the rounded panel, centred at the bottom and
        // raised 70.dp.
        PainterImage(
            painter = loadVectorPainter(R.drawable.img_quiz_result_bell),
            contentDescription = null,
            modifier =
                Modifier
                    .size(81.dp, 96.dp)
                    .align(Alignment.BottomCenter)
                    .offset(y = -(70.dp))
        )
    }
}

/**
 * Each dialog appears while its flag in the collected state is set. The callbacks given to the
 * dialogs are view-model methods, and whether those flags clear afterwards is decided by the view
 * model.
 */
@Composable
fun handleArtistEffects(
    viewModel: HomeViewModel,
    navigateToEditArtist: () -> Unit,
    navigateToNewTerms: () -> Unit,
    handleError: (Throwable) -> Unit
) {
    val state by viewModel.stateFlow.collectAsState()
    // The effect is keyed on the events list, so a new list restarts NavigationEffect and cancels
    // a run still in progress. An empty list launches nothing.
    if (state.events.isNotEmpty()) {
        // The composition's context must be an Activity here; any other context makes this cast
        // throw.
        val context = LocalContext.current as Activity
        LaunchedEffect(state.events) {
            NavigationEffect(navigateToEditArtist, viewModel, navigateToNewTerms, context, state)
        }
    }

    if (state.showAppRatingDialog) {
        showRatingDialog(null, viewModel::sendAppRating, viewModel::appRatingDialogShown)
    }

    if (state.showAppRatingConfirmDialog) {
        DismissableDialog(null, viewModel::appRatingConfirmDialogShown)
    }

    if (state.showInvalidArtistDialog) {
        ResetArtistDialog(viewModel::invalidArtistDialogShown)
    }

    // Errors are handled one at a time, head of the list first. Because the effect is keyed on
    // that error, it starts again only when a different error becomes first; the same object is
    // not handled twice while it stays at the head.
    if (state.errors.isNotEmpty()) {
        val error = state.errors.first()
        LaunchedEffect(error) {
            handleArtistError(handleError, error, viewModel)
        }
    }
}

/**
 * Provides the textInput style as LocalTextStyle so TextInputFieldContent and its children inherit
 * it. It also supplies the cursor colour and a focus flag, and passes every parameter through
 * unchanged.
 */
@Composable
fun textInputField(
    modifier: Modifier = Modifier,
    value: String?,
    hintText: String,
    enabled: Boolean = true,
    onTextChange: (String) -> Unit,
    maxLines: Int = Int.MAX_VALUE,
    singleLine: Boolean = false,
    readOnly: Boolean = false,
    isError: Boolean = false,
    leadingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    lineMode: InputLineMode = InputLineMode.SingleLine,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    textDirection: InputTextDirection = InputTextDirection.LayoutDirection,
    variant: InputVariant = InputVariant.Default
) {
    val cursorColor = FontDefaults.pixelFont.current.cursor
    // rememberSaveable keeps the focus flag across configuration changes and starts it as false.
    val focused = rememberSaveable { mutableStateOf(false) }
    CompositionLocalProvider(LocalTextStyle provides FontFamilies.defaultFont.current.textInput) {
        TextInputFieldContent(
            textDirection,
            modifier,
            lineMode,
            enabled,
            variant,
            focused,
            value,
            maxLines,
            onTextChange,
            keyboardOptions,
            keyboardActions,
            visualTransformation,
            singleLine,
            readOnly,
            isError,
            leadingIcon,
            cursorColor,
            hintText
        )
    }
}

/**
 * When visible, show starts false, so CheckmarkKt is drawn with false until
 * updateProgressVisibility sets show to true, and only then does the 18.dp spinner appear. When
 * not visible, fullScreen is passed to CheckmarkKt instead.
 */
@Composable
fun showLoadingState(
    modifier: Modifier,
    visible: Boolean,
    fullScreen: Boolean
) {
    if (visible) {
        val show = rememberSaveable { mutableStateOf(false) }
        // Keyed on Unit, this effect runs once each time the visible branch is entered. Leaving
        // the branch drops the saved show state, so the next entry starts again from false.
        LaunchedEffect(Unit) { updateProgressVisibility(show) }
        if (show.value) {
            CircularProgressIndicator(modifier = modifier.size(18.dp), strokeWidth = 2.dp)
        } else {
            CheckmarkKt(modifier, false)
        }
    } else {
        CheckmarkKt(modifier, fullScreen)
    }
}

/**
 * Forwards message to errorReporter.a with a_2(null) as the second argument and returns nothing.
 */
fun reportErrorMessage(
    errorReporter: com.moloco.sdk.internal.error.b_2,
    message: String
) {
    errorReporter.a(message, com.moloco.sdk.internal.error.a_2(null))
}

/**
 * Fields are passed by position: contents, id converted with toString, details, then title. Their
 * order must match the InfoPopUp constructor parameters.
 */
fun InfoPopUpResponse.toTransactionModel() =
    InfoPopUp(
        contents,
        id.toString(),
        details,
        title
    )

/**
 * Formats amount with the default locale's currency format for code, for example USD 12.5 in a US
 * locale gives $12.50. java.text is used below API 24 and android.icu from API 24 on. Any failure,
 * such as an unknown code making getInstance throw, returns the literal "Invalid Currency" instead
 * of propagating.
 */
fun CurrencyAmount.formatCurrency(): String {
    return try {
        val currencyCode = this.code
        val amount = this.amount

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val format = NumberFormat.getCurrencyInstance()
            format.currency = Currency.getInstance(currencyCode)
            format.format(amount)
        } else {
            val format = android.icu.text.NumberFormat.getCurrencyInstance()
            format.currency = android.icu.util.Currency.getInstance(currencyCode)
            format.format(amount)
        }
    } catch (_: Throwable) {
        "Invalid Currency"
    }
}

/**
 * Example: mask 0x1C with elevation 4.dp gives clip true and the default colour for both ambient
 * and spot. Elevation 0.dp with bit 4 set gives clip false, so the receiver is returned unchanged.
 */
fun Modifier.shadowModifier(
    elevation: Dp,
    shape: Shape,
    ambientColor: Color,
    spotColor: Color,
    defaultsMask: Int
): Modifier {
    // Bits 4, 8 and 0x10 of defaultsMask select the default clip, ambient colour and spot colour.
    val clip = if ((defaultsMask and 4) != 0) elevation > 0.dp else false
    val ambient = if ((defaultsMask and 8) != 0) DefaultShadowColor else ambientColor
    val spot = if ((defaultsMask and 0x10) != 0) DefaultShadowColor else spotColor
    // With no elevation and no clipping there is nothing to draw, so no graphics layer is added.
    if (elevation <= 0.dp && !clip) {
        return this
    }
    return this then ShadowGraphicsLayerElement(
        elevation,
        shape,
        clip,
        ambient,
        spot
    )
}

/**
 * requestBlock runs once on connection, and its result is returned as is. Any throwable is
 * followed by suspendBriefly and then rethrown, so every failure path ends in a throw after the
 * pause.
 */
suspend fun requestWithTimeoutRetry(
    connection: HttpURLConnection,
    request: RequestData,
    requestBlock: (HttpURLConnection) -> Any?
): Any? {
    try {
        return requestBlock(connection)
    } catch (e: Throwable) {
        suspendBriefly()
        // A connect failure whose message says "timed out" counts as a timeout too.
        val isTimeout =
            when (e) {
                is SocketTimeoutException -> true
                is ConnectException -> e.message?.contains("timed out", false) == true
                else -> false
            }
        // Example: a ConnectException with message "connect timed out" is wrapped with the
        // request, while "Connection refused" or a null message is rethrown unchanged. The match
        // is case-sensitive because ignoreCase is false.
        throw if (isTimeout) connectTimeoutException(request, e) else e
    }
}
