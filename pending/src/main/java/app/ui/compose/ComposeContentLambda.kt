/*
 * Renders one of seventeen small composable bodies, chosen by switchId, from two captured values
 * whose types depend on the branch. invoke casts the captures, and usually the scope argument, to
 * what that branch needs, then emits its UI. An argument of the wrong type makes a cast throw
 * ClassCastException during composition. Every branch except 12 returns Unit, while branch 12
 * returns a month name String. The secondary constructor builds only branch 8.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import community.RegionInfo
import app.model.AppCountry
import app.model.Artist
import app.model2.PageType as Country
import app.model.CurrencyAmount
import app.model.PaymentMethod
import app.model3.ProfileBadgeItem
import app.punch2.FieldRow
import app.punch2.PunchProjectOrdererInfo
import app.school.ColumnTitleSheet
import app.school.LessonType
import app.school.LessonTypeTabs
import app.school.SheetSelection
import app.school.TitleRow
import app.ui.theme.SolroroColors
import app.ui.theme.SolroroDimens
import app.ui.theme.SolroroTheme
import app.ui.util.DateFormatStyle
import app.ui.util.borderStroke
import app.ui.util.currencyStringResource
import app.ui.util.getDisplayName
import app.ui.util.localizedName
import app.ui.util.phone
import app.ui.util.unscaledFontSize
import app.ui.widgets.ActionButtonPrefix
import app.ui.widgets.ArtistSelector
import app.ui.widgets.BadgeSectionItem
import app.ui.widgets.CircleIconButton
import app.ui.widgets.CountryItem
import app.ui.widgets.CurrencyButton
import app.ui.widgets.DividerType
import app.ui.widgets.ItemWidthPageSize
import app.ui.widgets.NoticeItem
import app.ui.widgets.NoticeSubItem
import app.ui.widgets.PagerItemSpacing
import app.ui.widgets.PagerItemWidth
import app.ui.widgets.ProductPager
import app.ui.widgets.RadioButtonRator
import app.ui.widgets.ResourceIcon
import app.ui.widgets.RewardAchievements
import app.ui.widgets.ScrollToTopIcon
import app.ui.widgets.SectionTitle
import app.ui.widgets.Separator2
import app.ui.widgets.showAmount
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import community.VoteRewardsCount
import java.time.Month
import java.util.Locale
import kr.landebex.solroro.R

// Composable content selected by switchId, built from the two captured values.
public class ComposeContentLambda(
    private val switchId: Int,
    private val firstCapture: Any?,
    private val secondCapture: Any?
) {
    /**
     * Takes the callback first and the region second, then passes them to the primary constructor
     * in swapped order, so firstCapture is the RegionInfo and secondCapture the click handler that
     * branch 8 expects.
     */
    constructor(secondCapture: Function0<Unit>, firstCapture: RegionInfo) : this(8, firstCapture, secondCapture)

    /**
     * scope is the receiver scope, or for branch 12 an Int index. Any switchId without its own
     * branch, including negatives and values above 15, falls to the else branch.
     */
    @Composable
    operator fun invoke(scope: Any?): Any? {
        when (switchId) {
            // Badge grid cell: firstCapture is the badge and secondCapture a two-argument
            // callback, both forwarded unchanged.
            15 -> {
                scope as LazyGridItemScope
                BadgeSectionItem(null, firstCapture as ProfileBadgeItem, secondCapture as (Any?, Any?) -> Unit)
                return Unit
            }

            // Payment panel: a radio row for each PaymentMethod, then two amount lines built from
            // the CurrencyAmount in firstCapture.
            14 -> {
                scope as ColumnScope
                firstCapture as CurrencyAmount
                Column {
                    PaymentMethod.entries.forEach { method ->
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // secondCapture is compared by equality and never cast, so it may be
                            // any value; if it matches no entry, no radio button is selected.
                            val selected = method == secondCapture
                            RadioButtonRator(
                                selected = selected,
                                onClick = remember { { Unit } })
                            // This when is used as a value and has no else, so it must cover every
                            // PaymentMethod entry; adding an entry fails to compile until it gets
                            // a string here.
                            val name = when (method) {
                                PaymentMethod.CreditCard -> R.string.payment_card
                            }.let { stringResource(it) }

                            Text(
                                text = name
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    showAmount(
                        title = currencyStringResource(
                            R.string.payment_test_100,
                            firstCapture
                        )
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    showAmount(
                        title = currencyStringResource(
                            R.string.payment_test_cancel_100,
                            firstCapture
                        )
                    )
                }
                return Unit
            }

            // Sheet selection row: firstCapture is the current selection, and secondCapture is
            // forwarded as the one-argument callback.
            13 -> {
                scope as ColumnScope
                secondCapture as Function1<Any?, Unit>
                ColumnTitleSheet(firstCapture as SheetSelection, secondCapture)
                return Unit
            }

            // scope is an index into the month list, and the name uses the Locale's language tag,
            // for example "ko-KR" for Locale.KOREA. An index outside the list throws
            // IndexOutOfBoundsException.
            12 -> {
                scope as Int
                return (firstCapture as List<Month>)[scope].getDisplayName(
                    DateFormatStyle.Full,
                    (secondCapture as Locale).toLanguageTag()
                )
            }

            // Does not cast scope. When firstCapture is null, both the leading content and its 5dp
            // spacer are skipped, so the text starts flush left.
            11 -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    (firstCapture as (@Composable () -> Unit)?)?.let {
                        it()
                        Spacer(modifier = Modifier.width(5.dp))
                    }
                    Text(text = secondCapture as String, style = SolroroTheme.typography.buttonMedium)
                }
                return Unit
            }

            // Scroll-to-top button shown inside an animated visibility scope; secondCapture is its
            // click handler.
            10 -> {
                scope as AnimatedVisibilityScope
                // Padding is applied before size, so the caller's PaddingValues add space around a
                // 48dp button instead of shrinking it.
                CircleIconButton(
                    modifier = Modifier.padding(firstCapture as PaddingValues).size(48.dp),
                    onClick = secondCapture as Function0<Unit>,
                    shape = CircleShape,
                    border = borderStroke(SolroroTheme.colors.outline, 1),
                    containerColor = SolroroTheme.colors.surface,
                    contentColor = SolroroTheme.colors.iconPrimary,
                    content = ScrollToTopIcon
                )
                return Unit
            }

            // Pager of products that all share the PagerState in firstCapture.
            9 -> {
                scope as BoxWithConstraintsScope
                // Side padding that keeps the current page centered.
                val padding = (scope.maxWidth - PagerItemWidth) / 2
                val pagerState = firstCapture as PagerState
                val items = secondCapture as List<Any?>
                // With userScrollEnabled false, swiping is ignored, and only code that calls
                // pagerState's scroll methods changes the page.
                HorizontalPager(
                    state = pagerState,
                    contentPadding = PaddingValues(horizontal = padding),
                    pageSize = ItemWidthPageSize(),
                    pageSpacing = PagerItemSpacing,
                    userScrollEnabled = false
                ) { page ->
                    ProductPager(pagerState, items, page)
                }
                return Unit
            }

            // Sort label aligned to the end of a full-width box; the label and icon row is the
            // clickable area.
            8 -> {
                firstCapture as RegionInfo
                Box(modifier = Modifier.fillMaxWidth()) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.align(Alignment.CenterEnd)
                            .clickable(onClick = secondCapture as Function0<Unit>)
                    ) {
                        Text(
                            text = stringResource(
                                when (firstCapture) {
                                    RegionInfo.Recent -> R.string.talrarel_recently
                                    RegionInfo.Popularity -> R.string.talrarel_popularity
                                }
                            ),
                            style = SolroroTheme.typography.labelMedium
                        )
                        // The icon is drawn rotated a quarter turn clockwise.
                        ResourceIcon(Modifier.rotate(90f), R.drawable.ic_arrow_right_medium_normal)
                    }
                }
                return Unit
            }

            // Country list row; scope is not cast. The divider below appears only when
            // secondCapture is a non-empty string.
            7 -> {
                firstCapture as AppCountry
                CountryItem(
                    modifier = null,
                    countryName = firstCapture.localizedName(),
                    callingCode = firstCapture.callingCode
                )
                if ((secondCapture as String).isNotEmpty()) {
                    Separator2(
                        width = DividerType.InnerBorder
                    )
                }
                return Unit
            }

            // Lazy-list section header built from two strings, passed in capture order.
            6 -> {
                scope as LazyItemScope
                SectionTitle(null, firstCapture as String, secondCapture as String)
                return Unit
            }

            // Read-only orderer details: last name, first name, a contact row for some page types,
            // then email.
            5 -> {
                scope as ColumnScope

                firstCapture as PunchProjectOrdererInfo
                FieldRow(null, stringResource(R.string.payment_sender_lastname), firstCapture.lastName)
                FieldRow(
                    modifier = null,
                    label = stringResource(R.string.payment_sender_firstname),
                    value = firstCapture.firstName
                )
                // Only Korea adds the contact row. Global and Unknown add nothing, so the email
                // row follows the first name directly.
                when (secondCapture as Country) {
                    Country.Global, Country.Unknown -> Unit
                    Country.Korea -> FieldRow(
                        modifier = null,
                        label = stringResource(R.string.payment_contact_information),
                        value = firstCapture.phoneNumber.phone(firstCapture.countryCode)
                    )
                }
                FieldRow(
                    modifier = null,
                    label = stringResource(R.string.payment_email),
                    value = firstCapture.email
                )
                return Unit
            }

            // Content for a subcomposed async image, picked by the painter's current state.
            4 -> {
                scope as SubcomposeAsyncImageScope
                // Loading and Error call the caller's slots from firstCapture and secondCapture,
                // passing the exact state. Success and Empty both draw the painter through
                // SubcomposeAsyncImageContent.
                when (val state = scope.painter.state) {
                    is AsyncImagePainter.State.Loading ->
                        (firstCapture as @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)(scope, state)
                    is AsyncImagePainter.State.Success -> scope.SubcomposeAsyncImageContent()
                    is AsyncImagePainter.State.Error ->
                        (secondCapture as @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)(scope, state)
                    is AsyncImagePainter.State.Empty -> scope.SubcomposeAsyncImageContent()
                }
                return Unit
            }

            // Action button label: an optional prefix, then the text from secondCapture, centered
            // in a row kept between 180dp and 343dp wide.
            3 -> {
                firstCapture as ActionButtonPrefix
                Row(
                    modifier = Modifier.widthIn(min = 180.toDouble().dp, max = 343.toDouble().dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    when (firstCapture) {
                        is ActionButtonPrefix.Free -> if (firstCapture.usePass) {
                            Image(
                                painter = painterResource(R.drawable.img_pass_fill_small),
                                contentDescription = null,
                                modifier = Modifier.size(39.toDouble().dp, 24.toDouble().dp)
                                    .padding(end = 8.toDouble().dp)
                            )
                        } else {
                            // Free without a pass shows the ad icon instead, also followed by 8dp
                            // of end padding.
                            ResourceIcon(
                                Modifier.padding(end = 8.toDouble().dp),
                                R.drawable.ic_ad_fill_large_normal
                            )
                        }

                        is ActionButtonPrefix.Price -> CurrencyButton(
                            Modifier.padding(end = 5.toDouble().dp),
                            firstCapture.amount,
                            false
                        )

                        // With no prefix, only the centered text is shown.
                        ActionButtonPrefix.None -> Unit
                    }
                    Text(
                        text = secondCapture as String,
                        fontSize = unscaledFontSize(LocalTextStyle.current.fontSize)
                    )
                }
                return Unit
            }

            // Lesson type tabs under a title row, followed by a 15dp gap.
            2 -> {
                val modifier = Modifier
                Column {
                    val lessonType = firstCapture as LessonType
                    // Maps ordinal 0 to index 0 and ordinal 1 to index 1; any other ordinal throws
                    // NoWhenBranchMatchedException.
                    val index = when (lessonType.ordinal) {
                        0 -> 0
                        1 -> 1
                        else -> throw NoWhenBranchMatchedException()
                    }
                    TitleRow(index) {
                        // secondCapture is forwarded as the tabs' one-argument callback.
                        LessonTypeTabs(lessonType, secondCapture as Function1<Any?, Unit>)
                    }
                    Spacer(modifier = modifier.height(15.toDouble().dp))
                }
                return Unit
            }

            // Lazy-list artist selector; firstCapture is the artist and secondCapture its click
            // handler.
            1 -> {
                scope as LazyItemScope
                ArtistSelector(null, firstCapture as Artist, secondCapture as Function0<Unit>)
                return Unit
            }

            // Lazy-list rewards block built from the VoteRewardsCount, with secondCapture as its
            // item click handler.
            0 -> {
                scope as LazyItemScope
                RewardAchievements(
                    modifier = null,
                    lessonInfo = (firstCapture) as VoteRewardsCount,
                    onItemClicked = (secondCapture) as Function0<Unit>
                )
                return Unit
            }

            else -> {
                // Notice panel: each string in secondCapture is one NoticeItem, spaced 6dp apart,
                // on a rounded background with 16dp padding. An empty list still draws the panel,
                // 32dp tall from padding alone.
                scope as ColumnScope
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .background(SolroroColors.NoticeBackground, RoundedCornerShape(SolroroDimens.CornerRadius))
                        .padding(16.toDouble().dp),
                    verticalArrangement = Arrangement.spacedBy(6.toDouble().dp)
                ) {
                    (secondCapture as List<String>).forEach {
                        NoticeItem(null, it)
                    }
                }
                (firstCapture as List<String>).takeIf { it.isNotEmpty() }?.let {
                    Spacer(modifier = Modifier.height(24.toDouble().dp))
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(2.toDouble().dp)
                    ) {
                        it.forEach {
                            NoticeSubItem(null, it)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
