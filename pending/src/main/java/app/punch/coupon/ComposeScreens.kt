/*
 * Renders Compose pieces for a pass schedule banner, a post writer header, a country picker, a
 * promotion coupon page and a quiz answer list, and adds helpers for month numbers, packed
 * text-unit Longs, Google ID credential bundles and kotlinx.serialization lookups. The abstract
 * members are atomic operations a subclass supplies; everything else lives in the companion and
 * needs no instance. The two screen entry points collect view-model state, pass plain values and
 * callbacks to stateless content composables, and use LaunchedEffect to start loading and to drain
 * errors one at a time. createSerializerForClass indexes into the same
 * ArrayList<KSerializer<Any?>> shape that serializersForTypes returns.
 */
package app.punch.coupon

import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import app.auth.CredentialException
import app.auth.CredentialInfo
import app.common.CloseButton
import app.common.serializerByKType
import app.concurrent.FutureListener
import app.concurrent.FutureState
import app.concurrent.FutureWaiter
import app.country.SelectCountryInfoViewModel
import app.country.SelectCountryViewModel
import app.country.countryListItems
import app.coupon.PromotionCoupon
import app.coupon.PromotionCouponItem
import app.coupon.PromotionCouponViewModel
import app.datetime.DateTime
import app.designsystem.AppTheme
import app.locale.LocalAppLocale
import app.model.AppCountry
import app.model.ProfileBadge
import app.model3.PassScheduleState
import app.model3.PromotionInfo
import app.school.QuizAnswerText
import app.serialization.EmptySerializers
import app.serialization.ListSerializerWrapper
import app.serialization.MapSerializerWrapper
import app.serialization.SerializerRegistry
import app.theme.AppPalette
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.badge.BadgeSize
import app.ui.bottom.BottomButton
import app.ui.bottom.rememberScrollbarState
import app.ui.button.PrimaryButton
import app.ui.divider.ListDivider
import app.ui.empty.EmptyView
import app.ui.image.ImagePlaceholders
import app.ui.loading.ProgressIndicator
import app.ui.quiz.AnswerOption
import app.ui.scrollbar.VerticalScrollbar
import app.ui.search.SearchTextField
import app.ui.state.collectAsUiState
import app.ui.support.Badge
import app.ui.systembar.ApplySystemBarStyle
import app.ui.time.relativeTimeText
import app.util.time.formatDuration
import coil.compose.AsyncImage
import com.bumptech.glide.TopNavigationBar
import com.moloco.sdk.internal.publisher.appendHighlighted
import java.time.Month
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.modules.SerializersModule
import kr.landebex.solroro.R
import org.koin.androidx.compose.koinViewModel

/**
 * Subclasses provide only the five atomic operations declared here; the companion's composables
 * and helpers are reachable without any instance.
 */
abstract class ComposeScreens {
    // Atomic compare-and-set and store operations on a future's listeners, value and waiters.
    abstract fun casListeners(future: FutureState, expect: FutureListener?, update: FutureListener?): Boolean

    abstract fun casValue(future: FutureState, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: FutureState, expect: FutureWaiter?, update: FutureWaiter?): Boolean

    abstract fun putNext(waiter: FutureWaiter, next: FutureWaiter?)

    abstract fun putThread(waiter: FutureWaiter, thread: Thread?)

    companion object {
        // Uses the enum ordinal, which starts at zero, so JANUARY gives 1 and DECEMBER gives 12;
        // getMonthByNumber below is its inverse.
        fun getMonthNumber(month: Month): Int = month.ordinal + 1

        fun getMonthByNumber(number: Int): Month {
            // Numbers outside 1..12 throw IllegalArgumentException before indexing; otherwise
            // number - 1 maps back to the ordinal, so 3 gives MARCH.
            require(number in 1..12)
            return Month.entries[number - 1]
        }

        @Composable
        fun ScheduleBanner(
            modifier: Modifier,
            backgroundImageUrl: String,
            scheduleState: PassScheduleState,
            onCloseClick: () -> Unit
        ) {
            // The banner's height follows its width at 1.5:1, so a 360dp-wide banner is 240dp
            // tall, and the background image is cropped to fill it.
            Box(modifier = modifier.aspectRatio(1.5f)) {
                AsyncImage(
                    model = backgroundImageUrl,
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    placeholder = ImagePlaceholders.placeholder,
                    error = ImagePlaceholders.error,
                    contentScale = ContentScale.Crop
                )
                // Overlay content is pushed below the status bar and 16dp in from the sides, while
                // the background image above still runs under the status bar.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .windowInsetsPadding(WindowInsets.statusBars)
                        .padding(horizontal = 16.dp)
                ) {
                    // Keeps the 30dp close button at the right edge, 10dp below the status bar
                    // inset.
                    Box(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .fillMaxWidth()
                            .align(Alignment.TopEnd),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        CloseButton(
                            modifier = Modifier.size(30.dp),
                            onClick = onCloseClick
                        )
                    }
                    // Takes the top 77% of the inset area and bottom-aligns the badge in it, so
                    // the badge's lower edge sits at 77% of that height; with 200dp available it
                    // ends 154dp from the top.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(0.77f),
                        contentAlignment = Alignment.BottomCenter
                    ) {
                        // Only the Ended state switches the badge to the ended background; every
                        // upcoming or running state uses the theme background.
                        val badgeColor = if (scheduleState == PassScheduleState.Ended) {
                            AppPalette.passEndedBackground
                        } else {
                            LocalAppColors.current.background
                        }
                        // At least 125dp wide and as tall as its tallest child, so the 22dp clock
                        // icon and the state text share one pill with 14dp corners.
                        Row(
                            modifier = Modifier
                                .widthIn(min = 125.dp)
                                .height(IntrinsicSize.Max)
                                .background(badgeColor, RoundedCornerShape(14.dp))
                                .padding(start = 6.dp, end = 8.dp)
                                .padding(vertical = 3.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_time_clock),
                                contentDescription = null,
                                modifier = Modifier.size(22.dp)
                            )
                            // Takes all the width left after the icon and centres the state text
                            // there, so short texts sit in the middle of the pill.
                            Box(
                                modifier = Modifier.weight(1f),
                                contentAlignment = Alignment.Center
                            ) {
                                // Each of the five branches picks string, color and style for one
                                // state: the date states show month and day, the time states show
                                // hours, minutes and seconds, and Ended is matched as a single
                                // object rather than by type.
                                when (scheduleState) {
                                    is PassScheduleState.PrepareDate -> {
                                        val date = stringResource(
                                            R.string.pass_prepare_date,
                                            scheduleState.month.toString(),
                                            scheduleState.day.toString()
                                        )
                                        Text(
                                            text = stringResource(R.string.pass_prepare_start) + " " + date,
                                            style = LocalAppTypography.current.label
                                        )
                                    }

                                    is PassScheduleState.PrepareTime -> {
                                        // Each part is zero-padded to two digits, so 1 hour 5
                                        // minutes 9 seconds gives 01, 05 and 09 in the
                                        // pass_prepare_hour pattern; the same time string is
                                        // passed again below as the highlighted part.
                                        val time = stringResource(
                                            R.string.pass_prepare_hour,
                                            "%02d".format(scheduleState.hours),
                                            "%02d".format(scheduleState.minutes),
                                            "%02d".format(scheduleState.seconds)
                                        )
                                        val text = stringResource(R.string.pass_prepare_start) + " " + time
                                        // The remaining time is drawn in the highlight color.
                                        val annotatedText = buildAnnotatedString {
                                            appendHighlighted(SpanStyle(color = AppPalette.highlight), text, time)
                                        }
                                        Text(
                                            text = annotatedText,
                                            style = LocalAppTypography.current.label
                                        )
                                    }

                                    is PassScheduleState.EndDate -> Text(
                                        text = stringResource(
                                            R.string.pass_end_date,
                                            scheduleState.month.toString(),
                                            scheduleState.day.toString()
                                        ),
                                        style = LocalAppTypography.current.label
                                    )

                                    is PassScheduleState.EndTime -> {
                                        // Sums the three fields into one Duration, so 1 hour, 2
                                        // minutes and 3 seconds becomes 3,723 seconds, and lets
                                        // formatDuration render it; unlike PrepareTime, the whole
                                        // line is drawn in the highlight color.
                                        val remaining = scheduleState.hours.toDuration(DurationUnit.HOURS) +
                                            scheduleState.minutes.toDuration(DurationUnit.MINUTES) +
                                            scheduleState.seconds.toDuration(DurationUnit.SECONDS)
                                        Text(
                                            text = stringResource(R.string.pass_end_hour, formatDuration(remaining)),
                                            color = AppPalette.highlight,
                                            style = LocalAppTypography.current.label
                                        )
                                    }

                                    // Ended uses the larger title style and the ended text color
                                    // instead of the label style every other state uses.
                                    PassScheduleState.Ended -> Text(
                                        text = stringResource(R.string.end_of_pass),
                                        color = AppPalette.passEndedText,
                                        style = LocalAppTypography.current.title
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Shows a writer's badge and nickname as one tappable group, followed by a dot and a time
        // caption that are not tappable. timeText defaults to relativeTimeText of latestDateTime,
        // but callers can pass any string. When isEdited is true, the badge and its 4dp spacer are
        // both skipped, leaving the nickname alone.
        @Composable
        fun WriterProfile(
            modifier: Modifier = Modifier,
            nickname: String,
            levelImageUrl: String,
            profileBadge: ProfileBadge,
            latestDateTime: DateTime,
            timeText: String = relativeTimeText(latestDateTime),
            isEdited: Boolean,
            onWriterClick: () -> Unit
        ) {
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.clickable(onClick = onWriterClick),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (!isEdited) {
                        Badge(
                            levelImageUrl = levelImageUrl,
                            size = BadgeSize.Size18,
                            label = profileBadge.label,
                            color = profileBadge.color
                        )
                        Spacer(Modifier.width(4.dp))
                    }
                    Text(nickname, style = AppTheme.typography.title)
                }
                Spacer(Modifier.width(3.dp))
                // A 3dp circle in the divider color separates the nickname group from the time,
                // with 3dp gaps on each side.
                Box(
                    modifier = Modifier
                        .size(3.dp)
                        .background(AppTheme.colors.divider, CircleShape)
                )
                Spacer(Modifier.width(3.dp))
                Text(
                    text = timeText,
                    color = AppTheme.colors.textTertiary,
                    style = AppTheme.typography.caption
                )
            }
        }

        // Wires two view models: viewModel owns the keyword, the lists, the selection, loading and
        // errors, while selectCountryInfoViewModel receives the saved country and can deliver a
        // country list. The content composable gets only values and callbacks from here.
        @Composable
        fun SelectCountryScreen(
            modifier: Modifier = Modifier,
            selectCountryInfoViewModel: SelectCountryInfoViewModel,
            viewModel: SelectCountryViewModel = koinViewModel(),
            onNavigationClick: () -> Unit,
            handleError: (Throwable) -> Unit
        ) {
            ApplySystemBarStyle()
            val uiState = viewModel.uiState.collectAsUiState()
            val countryInfoState = selectCountryInfoViewModel.uiState.collectAsUiState()
            // onUseClick reads selectedCountry when tapped, null included, saves it and only then
            // calls onNavigationClick, so the save is requested before leaving.
            CountrySearchContent(
                modifier = modifier,
                isInit = uiState.value.isInit,
                keyword = uiState.value.keyword,
                searchedCountries = uiState.value.searchedCountries,
                selectedCountry = uiState.value.selectedCountry,
                groupedCountries = uiState.value.groupedCountries,
                onCloseClick = onNavigationClick,
                onKeywordChange = viewModel::onKeywordChange,
                onCountryClick = viewModel::updateCountry,
                onUseClick = {
                    selectCountryInfoViewModel.saveCountry(uiState.value.selectedCountry)
                    onNavigationClick()
                }
            )
            // The loading indicator is emitted after the content whenever isLoading is set, and it
            // disappears on the next recomposition once the flag clears.
            if (uiState.value.isLoading) ProgressIndicator(null)
            val locale = LocalAppLocale.current
            // Keyed on the locale, so countries load once on entry and again each time the app
            // locale changes, but not on ordinary recompositions.
            LaunchedEffect(locale) {
                viewModel.loadCountries(locale)
            }
            // A non-empty list from the info view model is copied into viewModel and then cleared
            // there, so this block leaves composition and the copy runs once per delivered list;
            // keying on the list restarts the effect if a different list arrives while it is still
            // shown.
            if (countryInfoState.value.countries.isNotEmpty()) {
                val countries = countryInfoState.value.countries
                LaunchedEffect(countries) {
                    viewModel.setCountries(countryInfoState.value.countries)
                    selectCountryInfoViewModel.clearCountries()
                }
            }
            // Errors are handled one at a time: the first is passed to handleError and then
            // removed, which exposes the next error as first and, with a new key, starts a fresh
            // effect for it.
            if (uiState.value.errors.isNotEmpty()) {
                val error = uiState.value.errors.first()
                LaunchedEffect(error) {
                    handleError(error)
                    viewModel.removeError(error)
                }
            }
        }

        // Stateless layout for the country picker: a top bar always, and only once isInit is true
        // the search field, the scrollable list and the save button; before that the screen shows
        // just the bar.
        @Composable
        fun CountrySearchContent(
            modifier: Modifier = Modifier,
            isInit: Boolean,
            keyword: String,
            searchedCountries: List<AppCountry>,
            selectedCountry: AppCountry?,
            groupedCountries: Map<String, List<AppCountry>>,
            onCloseClick: () -> Unit,
            onKeywordChange: (String) -> Unit,
            onCountryClick: (AppCountry) -> Unit,
            onUseClick: () -> Unit
        ) {
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .background(LocalAppColors.current.background, RectangleShape)
            ) {
                TopNavigationBar(
                    title = { Text(stringResource(R.string.select_country)) },
                    onNavigationClick = onCloseClick
                )
                if (isInit) {
                    SearchTextField(
                        modifier = Modifier.padding(16.dp),
                        value = keyword,
                        onValueChange = onKeywordChange
                    )
                    ListDivider()
                    // weight(1f) gives the list all the height between the divider and the bottom
                    // button, so the button stays pinned whatever the list length.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    ) {
                        val scrollbarState = rememberScrollbarState()
                        // The list is driven by the scrollbar state's listState, so the scrollbar
                        // drawn below follows this list's scroll position.
                        LazyColumn(
                            modifier = Modifier.matchParentSize(),
                            state = scrollbarState.listState
                        ) {
                            countryListItems(
                                keyword = keyword,
                                searchedCountries = searchedCountries,
                                groupedCountries = groupedCountries,
                                selectedCountry = selectedCountry,
                                onCountryClick = onCountryClick,
                                modifier = Modifier
                            )
                        }
                        // Inset by the navigation bar so the end of the scrollbar is not hidden
                        // behind it.
                        VerticalScrollbar(
                            modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars),
                            state = scrollbarState
                        )
                    }
                    BottomButton(
                        text = stringResource(R.string.save),
                        onClick = onUseClick
                    )
                }
            }
        }

        // Stateless coupon page: top bar, a use button, the coupon list or an empty view, and a
        // footer with a prompt and the caller's description. Either middle part takes weight(1f),
        // so the footer stays at the bottom whether there are zero coupons or many.
        @Composable
        fun PromotionCouponSection(
            modifier: Modifier,
            promotionCoupons: List<PromotionCoupon>,
            description: String,
            onNavigationClick: () -> Unit,
            onUseClick: () -> Unit
        ) {
            Column(modifier = modifier) {
                TopNavigationBar(
                    title = { Text(stringResource(R.string.promotion_coupon)) },
                    onNavigationClick = onNavigationClick
                )
                PrimaryButton(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(R.string.promotion_coupon_use),
                    onClick = onUseClick
                )
                if (promotionCoupons.isEmpty()) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        EmptyView(
                            imageRes = R.drawable.img_empty_vote,
                            message = stringResource(R.string.promotion_coupon_empty)
                        )
                    }
                } else {
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // Each coupon becomes one PromotionCouponItem, with 16dp between items and
                        // 16dp of padding at the sides and bottom of the list.
                        items(promotionCoupons) { coupon ->
                            PromotionCouponItem(coupon)
                        }
                    }
                }
                // navigationBarsPadding comes after the background, so the surface color extends
                // under the navigation bar while the text stays above it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppTheme.colors.surface, RectangleShape)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .navigationBarsPadding()
                ) {
                    Text(
                        text = stringResource(R.string.promotion_coupon_please),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.title
                    )
                    Spacer(Modifier.height(5.dp))
                    Text(
                        text = description,
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.caption
                    )
                }
            }
        }

        // Binds PromotionCouponViewModel to PromotionCouponSection. onUseClick reads the promotion
        // at tap time, so the caller gets the current promotion rather than the one from the first
        // composition.
        @Composable
        fun CouponScreen(
            modifier: Modifier = Modifier,
            viewModel: PromotionCouponViewModel,
            onNavigationClick: () -> Unit,
            onUseClick: (PromotionInfo) -> Unit,
            handleError: (Throwable) -> Unit
        ) {
            ApplySystemBarStyle()
            val promotionState = viewModel.uiState.collectAsUiState()
            PromotionCouponSection(
                modifier = modifier,
                promotionCoupons = promotionState.value.promotionCoupons,
                description = promotionState.value.promotion.description,
                onNavigationClick = onNavigationClick,
                onUseClick = { onUseClick(promotionState.value.promotion) }
            )
            // The Unit key makes coupons load once when the screen enters composition and not on
            // recompositions; leaving and coming back loads them again.
            LaunchedEffect(Unit) {
                viewModel.loadPromotionCoupons()
            }
            // Same one-at-a-time error drain as SelectCountryScreen: the first error is handled
            // and removed, and the next one keys a new effect.
            if (promotionState.value.errors.isNotEmpty()) {
                val error = promotionState.value.errors.first()
                LaunchedEffect(error) {
                    handleError(error)
                    viewModel.removeError(error)
                }
            }
        }

        // The unit type lives in bits 32..39; zero means the unit is unspecified.
        fun checkSpecified(textUnit: Long) {
            // Throws IllegalArgumentException when all eight unit bits are zero: a value packed
            // with unitType 0 fails, while results of toSpUnit and toEmUnit pass because their
            // type constants are 1 shl 32 and 1 shl 33.
            require((textUnit and 0xff00000000L) != 0L) { "Cannot perform operation for Unspecified type." }
        }

        // Stacks the answers in a column where every option has weight(1f), so the height left
        // after the dividers is split evenly among them. onSelect receives the tapped index and
        // answer, and a null selectedIndex marks no option.
        @Composable
        fun AnswerList(
            modifier: Modifier,
            selectedIndex: Int?,
            answers: List<QuizAnswerText>,
            onSelect: (Int, QuizAnswerText) -> Unit
        ) {
            Column(modifier = modifier) {
                answers.forEachIndexed { index, answer ->
                    AnswerOption(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        text = answer.text,
                        selected = (selectedIndex != null) && (index == selectedIndex),
                        onClick = { onSelect(index, answer) }
                    )
                    // Dividers go only between options: three answers get two dividers, nothing
                    // follows the last one, and an empty list draws nothing.
                    if (index != answers.lastIndex) {
                        ListDivider()
                    }
                }
            }
        }

        // Maps a Google ID credential Bundle to CredentialInfo. The ID and the ID token are
        // required: if either is missing, !! throws, and that exception, like any other raised
        // here, is rethrown wrapped in CredentialException. The name, picture URI and phone fields
        // may be null.
        @Throws(CredentialException::class)
        fun parseCredentialBundle(data: Bundle): CredentialInfo {
            return try {
                CredentialInfo(
                    id = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")!!,
                    idToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")!!,
                    displayName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME"),
                    familyName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME"),
                    givenName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME"),
                    profilePictureUri = if (Build.VERSION.SDK_INT >= 33) {
                        // From API 33 the typed getParcelable overload is used; older devices fall
                        // back to the untyped call, because the typed overload does not exist
                        // there.
                        data.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri::class.java)
                    } else {
                        data.getParcelable<Uri>("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI")
                    },
                    phoneNumber = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER")
                )
            } catch (e: Exception) {
                throw CredentialException(e)
            }
        }

        // Packs the unit type into the high bits and the raw float bits into the low 32 bits.
        fun packTextUnit(unitType: Long, value: Float): Long {
            // The 4294967295 mask stops sign extension: -1.0f has raw bits 0xBF800000, which
            // toLong turns into 0xFFFFFFFFBF800000, and masking keeps only 0xBF800000, so the unit
            // bits stay intact. For example, unitType 1 shl 32 with 1.0f gives 0x13F800000.
            return unitType or (value.toRawBits().toLong() and 4294967295L)
        }

        fun toEmUnit(unit: Double): Long {
            // Narrows the Double to Float before packing, so digits beyond float precision are
            // lost; the type constant 8589934592 is 1 shl 33, which lies inside the bits
            // checkSpecified tests.
            return packTextUnit(8589934592L, unit.toFloat())
        }

        fun toSpUnit(unit: Double): Long {
            // Same packing as toEmUnit, but with 4294967296, which is 1 shl 32, as the type
            // constant.
            return packTextUnit(4294967296L, unit.toFloat())
        }

        fun toSpUnitFromInt(sp: Int): Long {
            // An Int converts exactly to Float only up to 16,777,216 in magnitude; larger values
            // are rounded before packing.
            return packTextUnit(4294967296L, sp.toFloat())
        }

        // Builds a serializer for a generic container class from serializers already resolved for
        // its type arguments, in order. Collections and arrays read list[0]; maps, entries and
        // pairs read list[0] and list[1]; Triple reads three. A shorter list throws
        // IndexOutOfBoundsException. Collection, List and ArrayList share one wrapper setting,
        // HashSet has another, and Set with LinkedHashSet a third; HashMap likewise differs from
        // LinkedHashMap and Map.
        @OptIn(ExperimentalSerializationApi::class)
        @Suppress("UNCHECKED_CAST")
        fun createSerializerForClass(
            kc: KClass<*>,
            list: ArrayList<KSerializer<Any?>>,
            elementClassifier: () -> KClassifier?
        ): KSerializer<*>? {
            // The elvis applies to the whole when, so a class that is neither listed nor an array
            // goes to EmptySerializers.createArray together with all the element serializers.
            return when (kc) {
                Collection::class, List::class, ArrayList::class -> ListSerializerWrapper(list[0], 0)
                HashSet::class -> ListSerializerWrapper(list[0], 1)
                Set::class, LinkedHashSet::class -> ListSerializerWrapper(list[0], 2)
                HashMap::class -> MapSerializerWrapper(list[0], list[1], 0)
                LinkedHashMap::class, Map::class -> MapSerializerWrapper(list[0], list[1], 1)
                Map.Entry::class -> MapEntrySerializer(list[0], list[1])
                Pair::class -> PairSerializer(list[0], list[1])
                Triple::class -> TripleSerializer(list[0], list[1], list[2])
                else -> if (kc.java.isArray) {
                    // For arrays, the element class comes from elementClassifier, which is called
                    // only in this branch, and is cast to KClass<Any>.
                    ArraySerializer(elementClassifier() as KClass<Any>, list[0])
                } else {
                    null
                }
            } ?: EmptySerializers.createArray(kc, *list.toTypedArray())
        }

        // Resolves one serializer per type argument, keeping their order. With failOnMissing, the
        // strict lookup is used and a miss calls throwSerializerNotFound with the type's class;
        // without it, a miss makes the whole call return null rather than a partial list. An empty
        // typeArguments gives an empty list.
        fun serializersForTypes(
            module: SerializersModule,
            typeArguments: List<KType>,
            failOnMissing: Boolean
        ): ArrayList<KSerializer<Any?>>? {
            val list = ArrayList<KSerializer<Any?>>(typeArguments.size)
            typeArguments.forEach { type ->
                val serializer = if (failOnMissing) {
                    serializerByKType(module, type, true)
                } else {
                    serializerForType(module, type)
                }
                if (serializer == null) {
                    if (failOnMissing) {
                        EmptySerializers.throwSerializerNotFound(EmptySerializers.kclass(type))
                    }
                    // forEach is inline, so this return leaves serializersForTypes itself, not
                    // just the current iteration.
                    return null
                }
                list.add(serializer)
            }
            return list
        }

        // Lenient lookup: serializerByKType with its flag set to false, used by
        // serializersForTypes when failOnMissing is off.
        fun serializerForType(module: SerializersModule, type: KType): KSerializer<Any?>? {
            return serializerByKType(module, type, false)
        }

        // Tries EmptySerializers.create first and consults SerializerRegistry.map only when that
        // gives null; null here means neither source knows the class.
        fun serializerOrNull(kc: KClass<*>): KSerializer<*>? {
            return EmptySerializers.create(kc) ?: SerializerRegistry.map[kc]
        }

        // Non-null variant: when both lookups miss, the class is handed to
        // throwSerializerNotFound.
        fun serializerOrThrow(kc: KClass<*>): KSerializer<*> {
            return serializerOrNull(kc) ?: EmptySerializers.throwSerializerNotFound(kc)
        }
    }
}
