/*
 * Builds Compose screens and helpers for text sizing, theming, a pass purchase dialog, the home
 * feed, a notification toggle and the delivery address form, along with a Ktor client factory, a
 * binary search helper and notice navigation. The text layouts set the font scale to 1 before
 * delegating. AppTheme publishes colors and a typography whose font comes from the current app
 * language or, for the system default, from the first device locale. The delivery form reads three
 * view models and handles one-shot results (chosen country, searched address, save events, errors)
 * in keyed effects, each of which applies a result and then tells its owner to clear it. Notice
 * navigation pairs a typed route push with a destination that also accepts deep links.
 */
package app.ui.screens3

import addresssearch.AddressSearchViewModel
import android.content.ComponentCallbacks
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import button.AppButton
import buttonstyle.ButtonShape
import buttonstyle.ButtonType
import com.moloco.sdk.internal.publisher.CurrencyComposables
import country.CountryViewModel
import dateformat.formatDateTime
import deeplink.noticeDeepLinkUris
import delivery.DeliveryAddressViewModel
import deliveryform.DeliveryAddressContent
import designsystem.designColors
import designsystem.designTypography
import fixedtext.TextType
import iconbutton.AppIconButton
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import kotlinx.coroutines.Job
import kr.landebex.solroro.R
import language.AppLanguage
import language.LocalAppLanguage
import languagesetting.appLanguagesByCode
import languagesetting.currentAppLanguage
import loading.LoadingIndicator
import localeutil.toLanguageCode
import navigation.AppNavigator
import notice.NoticeRoute
import org.koin.androidx.compose.koinViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope
import pass.PassProductsUiState
import reward.AttendanceRewardState
import reward.MealRewardState
import systembar.SystemBarsEffect
import theme.AccentFontFamily
import theme.AppColors
import theme.AppTypography
import theme.BrandColor
import theme.ButtonCornerRadius
import theme.DefaultFontFamily
import theme.DisplayFontFamily
import theme.ExtraBoldFontWeight
import theme.JapaneseFontFamily
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.SimplifiedChineseFontFamily
import theme.ThaiFontFamily
import theme.TraditionalChineseFontFamily
import theme.boldFontWeight
import theme.regularFontWeight
import theme.semiBoldFontWeight

/**
 * Uses the receiver's density and font scale, then truncates toward zero: 15.sp at density 2.75
 * and font scale 1 is 41.25 px, returned as 41. An em size fails inside toPx, which only converts
 * sp.
 */
fun Density.spToIntPx(fontSize: TextUnit): Int {
    // An unspecified size has no pixel value.
    if (fontSize.isUnspecified) {
        return 0
    }
    return fontSize.toPx().toInt()
}

/**
 * Wraps the plain string in an AnnotatedString with no styled ranges and passes every setting to
 * StyledTextLayout, leaving inline content empty. The default lineHeightRatio divides the style's
 * raw line height value by its raw font size value, so lineHeight 24.sp over fontSize 16.sp gives
 * 1.5. An unspecified unit has a NaN value, which makes the ratio NaN.
 */
@Composable
fun StyledTextBlock(
    text: String,
    modifier: Modifier,
    color: Color,
    spans: List<Any> = emptyList(),
    textType: TextType = TextType.UNKNOWN,
    fontSize: TextUnit = TextUnit.Unspecified,
    minFontSize: TextUnit,
    maxFontSize: TextUnit,
    letterSpacing: TextUnit,
    alignment: Alignment,
    overflow: TextOverflow,
    softWrap: Boolean = true,
    maxLines: Int,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit,
    style: TextStyle,
    lineHeightRatio: Float = style.lineHeight.value / style.fontSize.value
) {
    StyledTextLayout(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color,
        spans = spans,
        textType = textType,
        fontSize = fontSize,
        minFontSize = minFontSize,
        maxFontSize = maxFontSize,
        letterSpacing = letterSpacing,
        alignment = alignment,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style,
        lineHeightRatio = lineHeightRatio
    )
}

@Composable
fun StyledTextLayout(
    text: AnnotatedString,
    modifier: Modifier,
    color: Color,
    spans: List<Any>,
    textType: TextType?,
    fontSize: TextUnit,
    minFontSize: TextUnit,
    maxFontSize: TextUnit,
    letterSpacing: TextUnit,
    alignment: Alignment,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit,
    style: TextStyle,
    lineHeightRatio: Float
) {
    val density = LocalDensity.current.density
    // Keeps the screen density but fixes the font scale at 1, so the system font size is ignored.
    CompositionLocalProvider(LocalDensity provides Density(density, 1.0f)) {
        // Every sp size measured inside sees font scale 1, so 16.sp at density 3 lays out as 48 px
        // whatever the system text size setting is.
        StyledTextContent(
            text = text,
            modifier = modifier,
            color = color,
            spans = spans,
            textType = textType,
            fontSize = fontSize,
            minFontSize = minFontSize,
            maxFontSize = maxFontSize,
            letterSpacing = letterSpacing,
            alignment = alignment,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            inlineContent = inlineContent,
            onTextLayout = onTextLayout,
            style = style,
            lineHeightRatio = lineHeightRatio
        )
    }
}

/**
 * Lays out the home feed as one vertically scrolling column: the user currency row on top, then
 * the reward section, which fades in or out with isRewardVisible. All data arrives as parameters
 * and each click goes out unchanged through a callback, so the caller owns state and refreshing.
 */
@Composable
fun HomeContent(
    modifier: Modifier = Modifier,
    isRewardVisible: Boolean,
    userRalveNoAmounts: List<UserRalveNoAmount>,
    adBanners: List<AdBanner>,
    attendanceRewardState: AttendanceRewardState,
    mealRewardState: MealRewardState,
    offerwallItems: List<OfferwallItem>,
    onRefresh: () -> Unit,
    onBannerClick: (AdBanner) -> Unit,
    onAttendanceRewardClick: (AttendanceRewardState) -> Unit,
    onMealRewardClick: (MealRewardState) -> Unit,
    onOfferwallCardClick: (OfferwallItem) -> Unit,
    onOfferwallEventFinish: () -> Unit
) {
    // Keyed on Unit, so onRefresh runs once each time this content enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        onRefresh()
    }
    // rememberScrollState keeps the scroll offset across recompositions while this content stays
    // composed.
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        CurrencyComposables.UserCurrencies(Modifier.padding(horizontal = 16.dp), userRalveNoAmounts)
        Spacer(modifier = Modifier.height(22.dp))
        // After the fade-out ends, the reward section leaves composition. It is composed again
        // when isRewardVisible turns true.
        AnimatedVisibility(
            visible = isRewardVisible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            HomeRewardSection(
                adBanners = adBanners,
                onBannerClick = onBannerClick,
                attendanceRewardState = attendanceRewardState,
                mealRewardState = mealRewardState,
                onAttendanceRewardClick = onAttendanceRewardClick,
                onMealRewardClick = onMealRewardClick,
                offerwallItems = offerwallItems,
                onOfferwallCardClick = onOfferwallCardClick,
                onOfferwallEventFinish = onOfferwallEventFinish
            )
        }
    }
}

/**
 * Builds a Ktor client around an engine it creates itself from the same configuration.
 */
fun <T : HttpClientEngineConfig> createHttpClient(
    engineFactory: HttpClientEngineFactory<T>,
    block: HttpClientConfig<T>.() -> Unit
): HttpClient {
    // The block runs before the engine exists, so engine settings it places in engineConfig reach
    // engineFactory.create.
    val config = HttpClientConfig<T>().apply(block)
    val engine = engineFactory.create(config.engineConfig)
    val client = HttpClient(engine, config)

    // The engine is created here, so it is closed together with the client.
    client.coroutineContext[Job]!!.invokeOnCompletion {
        engine.close()
    }
    return client
}

/**
 * Shows the pass-active card: a close button aligned to the end, above a rounded card with a
 * title, a description, a benefit box, a notice and a full-width brand-colored price bar at the
 * bottom. The price bar passes the same product back through onBillingClick. The popup holds no
 * state of its own.
 */
@Composable
fun PassActivePopup(
    modifier: Modifier = Modifier,
    product: PassProductsUiState,
    onCloseClick: () -> Unit,
    onBillingClick: (PassProductsUiState) -> Unit
) {
    Column(
        modifier = modifier.padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.End
    ) {
        val closeIconColor = designColors().iconPrimary
        // The lambda is rebuilt only when the color changes, so ColorProducer gets the same
        // instance across recompositions while the theme stays the same.
        val closeIconTint = remember(closeIconColor) { { closeIconColor } }
        AppIconButton(
            iconRes = R.drawable.ic_close_large_normal,
            tint = ColorProducer(closeIconTint),
            onClick = onCloseClick
        )
        Spacer(modifier = Modifier.height(10.dp))

        // The clip comes before the background, so the rounded corners apply to the card and also
        // cut the price bar's square background at the bottom.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(14.dp))
                .background(designColors().popupBackground)
        ) {
            val productName = product.name
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.popup_pass_active, productName),
                    style = designTypography().title
                )
                Text(
                    text = stringResource(R.string.popup_pass_active_info, productName),
                    style = designTypography().body
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(designColors().contentBoxBackground, RoundedCornerShape(14.dp))
                        .padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.popup_pass_benefit, product.benefit),
                        style = designTypography().bodyStrong
                    )
                }
                Text(
                    text = stringResource(R.string.popup_pass_notice),
                    color = designColors().textTertiary,
                    textAlign = TextAlign.Center,
                    style = designTypography().body
                )
            }

            // The click area covers the whole bar, padding included, because clickable comes
            // before padding.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(BrandColor)
                    .clickable(onClick = { onBillingClick(product) })
                    .padding(14.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.popup_pass_price, product.price),
                    color = designColors().textOnBrand,
                    style = designTypography().button
                )
            }
        }
    }
}

/**
 * Hosts PassActivePopup in a dialog that back presses and outside taps cannot close. The dialog
 * stays up while this composable is composed, so the caller must stop composing it when
 * onCloseClick or onBillingClick fires.
 */
@Composable
fun BillingSheet(
    product: PassProductsUiState,
    onCloseClick: () -> Unit,
    onBillingClick: (PassProductsUiState) -> Unit
) {
    // A remembered no-op: dismiss requests are ignored, and only the popup's own buttons end the
    // dialog.
    val onDismissRequest = remember { {} }

    // With usePlatformDefaultWidth off, the platform does not cap the window width, so the popup's
    // 32 dp side padding sets its margins.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        PassActivePopup(
            product = product,
            onCloseClick = onCloseClick,
            onBillingClick = onBillingClick
        )
    }
}

/**
 * Publishes colors and typography to everything in content. The colors default reads the current
 * LocalAppColors, so a nested AppTheme without arguments keeps the outer colors. The typography
 * default is rebuilt for the current language.
 */
@Composable
fun AppTheme(
    colors: AppColors = LocalAppColors.current,
    typography: AppTypography = defaultAppTypography(),
    content: @Composable () -> Unit
) {
    // LocalContentColor is set from contentPrimary, so Material3 text and icons with no explicit
    // color use it.
    CompositionLocalProvider(
        LocalAppColors provides colors,
        LocalAppTypography provides typography,
        LocalContentColor provides colors.contentPrimary
    ) {
        content()
    }
}

/**
 * Picks a font family from the app language and builds the full set of text styles from it.
 */
@Composable
private inline fun defaultAppTypography(): AppTypography {
    // Reading the local ties the typography to app language changes.
    LocalAppLanguage.current
    var language: AppLanguage? = currentAppLanguage()
    // For the system default, the first locale of the adjusted default list decides. If there is
    // no locale, or its code is missing from appLanguagesByCode, language stays null and falls
    // through to DefaultFontFamily.
    if (language == AppLanguage.SystemDefault) {
        val locale = LocaleListCompat.getAdjustedDefault()[0]
        language = if (locale != null) appLanguagesByCode[locale.toLanguageCode()] else null
    }
    // Only these four languages get their own family. Every other language, and null, uses the
    // default one.
    val fontFamily = when (language) {
        AppLanguage.Japanese -> JapaneseFontFamily
        AppLanguage.SimplifiedChinese -> SimplifiedChineseFontFamily
        AppLanguage.TraditionalChinese -> TraditionalChineseFontFamily
        AppLanguage.Thai -> ThaiFontFamily
        else -> DefaultFontFamily
    }
    // The arguments are positional, so inserting, removing or reordering a line shifts every later
    // style into a different AppTypography slot. Entries using fontFamily follow the language,
    // while Display and Accent entries keep their own family in every language. Large headings use
    // a 1.1 em line height and body sizes use 1.5 em; for example, 16.sp at 1.5.em gives a 24 sp
    // line.
    return AppTypography(
        appTextStyle(62.sp, boldFontWeight(), fontFamily, 1.1.em, (-0.03).em),
        appTextStyle(34.sp, boldFontWeight(), fontFamily, 1.1.em, (-0.03).em),
        appTextStyle(30.sp, boldFontWeight(), fontFamily, 1.1.em, (-0.03).em),
        appTextStyle(28.sp, boldFontWeight(), fontFamily, 1.1.em, (-0.03).em),
        appTextStyle(26.sp, ExtraBoldFontWeight, fontFamily, 1.1.em, (-0.03).em),
        appTextStyle(24.sp, boldFontWeight(), fontFamily, 1.1.em, (-0.03).em),
        appTextStyle(22.sp, ExtraBoldFontWeight, fontFamily, 1.1.em, (-0.03).em),
        appTextStyle(22.sp, semiBoldFontWeight(), fontFamily, 1.1.em, (-0.03).em),
        appTextStyle(18.sp, boldFontWeight(), fontFamily, 1.1.em, (-0.03).em),
        appTextStyle(18.sp, semiBoldFontWeight(), fontFamily, 1.1.em, (-0.03).em),
        appTextStyle(22.sp, boldFontWeight(), fontFamily, 1.5.em, (-0.03).em),
        appTextStyle(20.sp, boldFontWeight(), fontFamily, 1.5.em, (-0.03).em),
        appTextStyle(18.sp, semiBoldFontWeight(), fontFamily, 1.5.em, (-0.03).em),
        appTextStyle(16.sp, semiBoldFontWeight(), fontFamily, 1.5.em, (-0.03).em),
        appTextStyle(15.sp, semiBoldFontWeight(), fontFamily, 1.5.em, (-0.03).em),
        appTextStyle(15.sp, regularFontWeight(), fontFamily, 1.5.em, (-0.03).em),
        appTextStyle(14.sp, boldFontWeight(), fontFamily, 1.5.em, (-0.03).em),
        appTextStyle(14.sp, semiBoldFontWeight(), fontFamily, 1.5.em, (-0.03).em),
        appTextStyle(13.sp, semiBoldFontWeight(), fontFamily, 1.5.em, (-0.03).em),
        appTextStyle(12.sp, boldFontWeight(), fontFamily, 1.5.em, (-0.03).em),
        appTextStyle(12.sp, semiBoldFontWeight(), fontFamily, 1.5.em, (-0.03).em),
        appTextStyle(10.sp, boldFontWeight(), fontFamily, 1.5.em, (-0.03).em),
        appTextStyle(10.sp, semiBoldFontWeight(), fontFamily, 1.5.em, (-0.03).em),
        appTextStyle(8.sp, boldFontWeight(), fontFamily, 1.5.em, (-0.03).em),
        appTextStyle(24.sp, regularFontWeight(), fontFamily, 1.5.em, (-0.03).em),
        appTextStyle(16.sp, boldFontWeight(), fontFamily, 1.5.em, (-0.03).em),
        appTextStyle(16.sp, regularFontWeight(), fontFamily, 1.5.em, (-0.03).em),
        appTextStyle(14.sp, regularFontWeight(), fontFamily, 1.5.em, (-0.03).em),
        appTextStyle(12.sp, regularFontWeight(), fontFamily, 1.5.em, (-0.03).em),
        appTextStyle(10.sp, semiBoldFontWeight(), fontFamily, 1.5.em, 0.sp),
        appTextStyle(10.sp, regularFontWeight(), fontFamily, 1.5.em, 0.sp),
        appTextStyle(55.sp, regularFontWeight(), DisplayFontFamily, 1.1.em, 0.sp),
        appTextStyle(30.sp, regularFontWeight(), DisplayFontFamily, 1.1.em, 0.sp),
        appTextStyle(28.sp, regularFontWeight(), DisplayFontFamily, 1.1.em, 0.sp),
        appTextStyle(25.sp, regularFontWeight(), DisplayFontFamily, 1.1.em, 0.sp),
        appTextStyle(20.sp, regularFontWeight(), DisplayFontFamily, 1.1.em, 0.sp),
        appTextStyle(18.sp, regularFontWeight(), DisplayFontFamily, 1.1.em, 0.sp),
        appTextStyle(12.sp, regularFontWeight(), DisplayFontFamily, 1.5.em, 0.sp),
        appTextStyle(10.sp, regularFontWeight(), DisplayFontFamily, 1.5.em, 0.sp),
        appTextStyle(24.sp, regularFontWeight(), DisplayFontFamily, 1.5.em, 0.sp),
        appTextStyle(12.sp, regularFontWeight(), fontFamily, 1.5.em, 0.sp),
        appTextStyle(12.sp, regularFontWeight(), AccentFontFamily, 1.0.em, 0.sp),
        appTextStyle(20.sp, regularFontWeight(), AccentFontFamily, 1.0.em, 0.sp)
    )
}

/**
 * Builds one style whose line height is centered on the glyphs and not trimmed at the first or
 * last line. For example, 16.sp with 1.5.em has a 24 sp line, and the extra 8 sp is split 4 above
 * and 4 below, kept even on the outer lines.
 */
private fun appTextStyle(
    fontSize: TextUnit,
    fontWeight: FontWeight,
    fontFamily: FontFamily,
    lineHeight: TextUnit,
    letterSpacing: TextUnit
): TextStyle = TextStyle(
    fontSize = fontSize,
    fontWeight = fontWeight,
    fontFamily = fontFamily,
    letterSpacing = letterSpacing,
    lineHeight = lineHeight,
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)

/**
 * Shows a date caption above a pill button that turns notifications on or off for a start time.
 * The row keeps no state: a click reports the opposite of isEnabled, and the caller must pass the
 * new value back in.
 */
@Composable
fun NotificationToggleRow(
    modifier: Modifier = Modifier,
    startAt: Long,
    isEnabled: Boolean,
    onNotificationToggleClick: (Boolean) -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When notifications are off, the caption is fully transparent but still measured, so the
        // button does not move when the state flips.
        Text(
            text = stringResource(R.string.projectlist_waiting_look_forward_to, formatDateTime(startAt)),
            modifier = Modifier.alpha(if (isEnabled) 1.0f else 0.0f),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.caption1
        )

        Spacer(modifier = Modifier.height(4.dp))

        // When on, the button shows the receiving text as Secondary; when off, it shows the notify
        // text as Primary.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onNotificationToggleClick(!isEnabled) },
            text = stringResource(
                if (isEnabled) R.string.projectlist_waiting_receiving else R.string.projectlist_waiting_noti
            ),
            icon = { NotificationToggleIcon(isEnabled) },
            shape = ButtonShape.Pill,
            type = if (isEnabled) ButtonType.Secondary else ButtonType.Primary
        )
    }
}

/**
 * Runs the delivery address form. State comes from three view models, and field edits go to
 * DeliveryAddressViewModel. Results picked on the country and address search screens come back
 * through their own view models and are applied once in keyed effects.
 */
@Composable
fun DeliveryAddressScreen(
    modifier: Modifier = Modifier,
    viewModel: DeliveryAddressViewModel = koinViewModel(),
    countryViewModel: CountryViewModel = koinViewModel(),
    addressSearchViewModel: AddressSearchViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToSelectCountry: () -> Unit,
    navigateToSearchAddress: () -> Unit,
    handleError: (Throwable) -> Unit
) {
    SystemBarsEffect()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes with the latest value.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val countryUiState by countryViewModel.uiState.collectAsStateWithLifecycle()
    val addressSearchUiState by addressSearchViewModel.uiState.collectAsStateWithLifecycle()
    // Save needs input that is both valid and complete. The infix and evaluates both sides, with
    // no short-circuit.
    val isSaveEnabled = uiState.isInputValid and uiState.isInputComplete

    // DeliveryAddressContent takes these arguments by position, so their order must match its
    // parameter order.
    DeliveryAddressContent(
        modifier,
        uiState.isEditMode,
        stringResource(R.string.default_delivery_management),
        uiState.lastName,
        uiState.firstName,
        uiState.country,
        uiState.address,
        uiState.detailAddress,
        uiState.city,
        uiState.state,
        uiState.postalCode,
        uiState.phoneNumber,
        uiState.email,
        false,
        false,
        false,
        isSaveEnabled,
        stringResource(R.string.save),
        onNavigationClick,
        viewModel::onLastNameChange,
        viewModel::onFirstNameChange,
        {
            // Seeds the country view model with the current country before opening the picker.
            countryViewModel.setSelectedCountry(uiState.country)
            navigateToSelectCountry()
        },
        viewModel::onAddressChange,
        viewModel::onDetailAddressChange,
        viewModel::onCityChange,
        viewModel::onStateChange,
        viewModel::onPostalCodeChange,
        navigateToSearchAddress,
        viewModel::onPhoneNumberChange,
        viewModel::onEmailChange,
        remember { { _: String -> } },
        viewModel::onSaveClick
    )

    // The form stays composed while loading; the indicator is added after it.
    if (uiState.isLoading) {
        LoadingIndicator(null)
    }
    // Only the first selected country is applied. Clearing the list afterwards makes this branch
    // false, which drops the effect. A later selection is a new list and starts a new effect.
    if (countryUiState.selectedCountries.isNotEmpty()) {
        LaunchedEffect(countryUiState.selectedCountries) {
            viewModel.onCountryChange(countryUiState.selectedCountries.first())
            countryViewModel.clearSelectedCountries()
        }
    }
    if (addressSearchUiState.selectedAddresses.isNotEmpty()) {
        LaunchedEffect(addressSearchUiState.selectedAddresses) {
            viewModel.onSearchAddressSelected(addressSearchUiState.selectedAddresses.first())
            addressSearchViewModel.clearSelectedAddresses()
        }
    }
    // Save events go to the view model together with a context, and then the screen navigates
    // back.
    if (uiState.saveEvents.isNotEmpty()) {
        // Read during composition, because composition locals cannot be read inside the effect's
        // coroutine.
        val context = LocalContext.current
        LaunchedEffect(uiState.saveEvents) {
            viewModel.onSaveEventsHandled(context)
            onNavigationClick()
        }
    }
    // Errors are handled one at a time, in list order. Keying on the error restarts the effect for
    // the next error once the list's first element changes.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.onErrorHandled(error)
        }
    }
}

/**
 * Draws an outlined, rounded surface that is clickable as a whole, with an optional leading icon
 * before the text. When icon is null, only the text shows.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    text: String,
    onClick: () -> Unit
) {
    val border = BorderStroke(1.dp, LocalAppColors.current.outline)

    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(ButtonCornerRadius),
        color = LocalAppColors.current.surface,
        border = border
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            icon?.invoke()
            Text(text = text)
        }
    }
}

/**
 * Binary-searches a progression for the point where predicate flips from false to true, and
 * returns get of the last step index before the flip. The predicate must be false and then true
 * along the progression. For example, 1..10 with get as identity and predicate v >= 5 checks 5, 2,
 * 3 and 4, then returns 4. If the predicate holds everywhere, the result is held at get(first); if
 * it never holds, the result is get(last).
 */
fun <T> findBoundary(
    progression: IntProgression,
    get: (value: Int) -> T,
    predicate: (value: T) -> Boolean
): T {
    val step = progression.step
    // The bounds are step indices, not values; each probe maps back to a value with mid * step.
    var low = progression.first / step
    var high = progression.last / step

    // Binary search for the last step index whose value does not satisfy the predicate.
    while (low <= high) {
        // Written as half the gap plus low, so the sum of two large indices cannot overflow.
        val mid = (high - low) / 2 + low
        if (predicate(get(mid * step))) {
            high = mid - 1
        } else {
            low = mid + 1
        }
    }

    return get(maxOf(high * step, progression.first))
}

/**
 * Returns Koin's global root scope for any receiver. Koin must already be started, because
 * GlobalContext.get() throws otherwise. Reading scopeRegistry needs the internal-API opt-in.
 */
@OptIn(KoinInternalApi::class)
fun ComponentCallbacks.koinScope(): Scope =
    GlobalContext.get().scopeRegistry.rootScope

/**
 * Pushes the typed notice route for this id with default navigation options.
 */
fun NavController.navigateToNotice(noticeId: String) {
    navigate(route = NoticeRoute(noticeId), navOptions = null)
}

/**
 * Registers the notice destination so that it opens both from navigateToNotice and from any URI
 * matching a pattern in noticeDeepLinkUris. The destination passes its back stack entry, navigator
 * and error handler to NoticeDetailRoute.
 */
fun NavGraphBuilder.addNoticeRoute(
    navigator: AppNavigator?,
    handleError: (Throwable) -> Unit
) {
    // Each URI string becomes its own deep link pattern. An empty list registers the route with no
    // deep links.
    composable<NoticeRoute>(
        deepLinks = noticeDeepLinkUris.map { uri ->
            navDeepLink { uriPattern = uri }
        }
    ) { backStackEntry ->
        NoticeDetailRoute(
            backStackEntry = backStackEntry,
            navigator = navigator,
            handleError = handleError
        )
    }
}
