// The members of ArtistComposables other than createImageFile (built in ArtistComposables.kt), waiting for their parts.
package app.model2

import android.graphics.Typeface
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.artist.order.ArtistOrderSummary
import app.event.info.EventInfoViewModel
import app.event.registration.RegistrationMode
import app.event.registration.RegistrationViewModel
import app.event.registration.handleEventInfoEffects
import app.event.registration.handlePaymentEffects
import app.event.registration.handleRegistrationEffects
import app.event.registration.ui.EventRegistrationContent
import app.model.AppCountry
import app.model.RalveNo
import app.model.ArtistInfo
import app.model.CurrencyType
import app.model3.PromotionProduct
import app.payment.PaymentViewModel
import app.quiz.model.NetworkQuizChoice
import app.school.QuizAnswerImage
import app.school.QuizAnswerText
import app.theme3.ColorPalette
import app.theme.LocalAppTypography
import app.theme.LocalScreenColors
import app.ui.button.ImageButton
import app.ui.currency.bonusAmountText
import app.ui.datetime.LocalTimeZone
import app.ui.dialog.AppDatePickerDialog
import app.ui.icon.AppIcon
import app.ui.system.ApplySystemBarStyle
import app.util.formatCount
import coil.compose.AsyncImage
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.copyTo
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import kr.landebex.solroro.R
import org.koin.androidx.compose.koinViewModel

abstract class ArtistComposables {
    companion object {
        /**
         * Renders one tappable product row with the name and one line per bonus stacked on the
         * left and the price on the right, pushed apart by SpaceBetween. A tap anywhere in the
         * row, padding included, hands the same product back to onClick.
         */
        @JvmStatic
        @Composable
        fun showProductItem(
            modifier: Modifier = Modifier,
            product:PromotionProduct,
            onClick: (PromotionProduct) -> Unit
        ) {
            // Read once so the border and the product name text use the same outline color.
            val outline = ColorPalette.outline
            // Modifier order matters: the border is drawn on the 14dp rounded shape, clip then
            // trims the background and the click ripple to that shape, and padding comes last so
            // the clickable area reaches the row's edges. The 73dp minimum height still applies
            // when bonuses is empty.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 73.dp)
                    .border(1.dp, outline, RoundedCornerShape(14.dp))
                    .clip(RoundedCornerShape(14.dp))
                    .background(ColorPalette.surface)
                    .clickable(onClick = { onClick(product) })
                    .padding(horizontal = 20.dp, vertical = 17.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        AppIcon(iconRes = R.drawable.ic_vote_medium_normal, tint = { Color.Unspecified })
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(text = product.name, color = outline, style = LocalAppTypography.current.bodyMedium)
                    }
                    // One row per bonus, in list order; an empty bonuses list leaves only the name
                    // line.
                    product.bonuses.forEach { bonus ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The amount is formatted by bonusAmountText first and then inserted
                            // into the promotion_bonus string resource.
                            Text(
                                text= stringResource(R.string.promotion_bonus, bonusAmountText(bonus)),
                                color = LocalScreenColors.current.textSecondary,
                                style = LocalAppTypography.current.labelMedium
                            )
                            Spacer(modifier = Modifier.width(2.dp))
                            val iconRes = when (bonus.currencyType) {
                                // Every currency type other than PODOJELLY gets the solroro icon.
                                CurrencyType.PODOJELLY -> R.drawable.ic_podojelly_medium_normal
                                else -> R.drawable.ic_solroro_medium_normal
                            }
                            // Read into a local so the tint lambda captures a plain color value
                            // rather than reading the composition local itself.
                            val iconTint = LocalScreenColors.current.iconTint
                            AppIcon(iconRes = iconRes, tint = { iconTint })
                        }
                    }
                }
                // The price string is shown exactly as the product holds it, with no formatting
                // here.
                Text(
                    text = product.price,
                    color = LocalScreenColors.current.textSecondary,
                    style = LocalAppTypography.current.titleMedium
                )
            }
        }

        /**
         * Connects the event registration form to three view models: each uiState flow is
         * collected as Compose state, so a change in any of them recomposes the screen. The
         * registration mode picks the title, the button label and which submit handler runs.
         */
        @JvmStatic
        @Composable
        fun showEventInfoScreen(modifier: Modifier = Modifier, eventInfoViewModel: EventInfoViewModel, registrationViewModel: RegistrationViewModel = koinViewModel(), paymentViewModel: PaymentViewModel = koinViewModel(),
                                onNavigationClick: () -> Unit, navigateToSelectCountry: (AppCountry) -> Unit) {
            ApplySystemBarStyle()
            // The same time zone is used for both directions of the birth date conversion below,
            // so a picked date reads back as the same calendar day.
            val timeZone = LocalTimeZone.current
            val registrationUiState by registrationViewModel.uiState.collectAsState()
            val eventInfoUiState by eventInfoViewModel.uiState.collectAsState()
            val paymentUiState by paymentViewModel.uiState.collectAsState()

            // The when has no else branch, so it must cover every RegistrationMode; a new mode
            // needs a branch here and in the two matching whens below.
            val title = stringResource(
                when (registrationUiState.mode) {
                    RegistrationMode.REGISTER -> R.string.regist_event
                    RegistrationMode.CHANGE -> R.string.change_event
                }
            )
            val buttonText = stringResource(
                when (registrationUiState.mode) {
                    RegistrationMode.REGISTER -> R.string.payment_registration
                    RegistrationMode.CHANGE -> R.string.payment_order_change
                }
            )
            // Arguments are passed by position, so their order must match
            // EventRegistrationContent's parameter list; swapping two arguments of the same type
            // would still compile and silently mix up fields.
            EventRegistrationContent(
                modifier,
                registrationUiState.isLoading,
                title,
                registrationUiState.isParticipating,
                registrationUiState.lastName,
                registrationUiState.firstName,
                registrationUiState.birthDate,
                registrationUiState.country,
                registrationUiState.phoneNumber,
                registrationUiState.email,
                registrationUiState.isSubmitEnabled,
                buttonText,
                onNavigationClick,
                registrationViewModel::onParticipatingChange,
                registrationViewModel::onLastNameChange,
                registrationViewModel::onFirstNameChange,
                registrationViewModel::showDatePickerDialog,
                {
                    // The payment view model is handed the current country before the country
                    // selection route is opened.
                    paymentViewModel.selectCountry(registrationUiState.country)
                    navigateToSelectCountry(registrationUiState.country)
                },
                registrationViewModel::onPhoneNumberChange,
                registrationViewModel::onEmailChange,
                when (registrationUiState.mode) {
                    RegistrationMode.REGISTER -> registrationViewModel::onRegisterClick
                    RegistrationMode.CHANGE -> registrationViewModel::onReplaceClick
                }
            )

            // The dialog is composed only while showDatePicker is true; dismissing it calls
            // datePickerDialogShown instead of closing it here.
            if (registrationUiState.showDatePicker) {
                // today is taken in the composition's time zone, and plus with a negative count
                // moves back 14 calendar years, so maxDate keeps today's month and day 14 years
                // earlier.
                val today = Clock.System.now().toLocalDateTime(timeZone).date
                // Latest selectable birth date: 14 years before today
                val maxDate = today.plus(-14L, DateTimeUnit.YEAR)
                // initialDate starts at the stored birth date converted to a local date, or at
                // maxDate when none is set; a picked date is stored as the start of that day in
                // the same zone.
                val birthDate = registrationUiState.birthDate
                AppDatePickerDialog(
                    title = stringResource(R.string.age_limit),
                    maxDate = maxDate,
                    initialDate = if (birthDate != null) birthDate.toLocalDateTime(timeZone).date else maxDate,
                    onDateSelected = { date -> registrationViewModel.onBirthDateChange(date.atStartOfDayIn(timeZone)) },
                    onDismissRequest = registrationViewModel::datePickerDialogShown
                )
            }

            // Each LaunchedEffect is keyed by its effects list: a new list cancels the running
            // handler and starts another, an equal list does not restart it, and once the list is
            // empty the block leaves composition and its coroutine is cancelled. The three effect
            // blocks are independent and can run at the same time.
            if (eventInfoUiState.effects.isNotEmpty()) {
                LaunchedEffect(eventInfoUiState.effects) {
                    handleEventInfoEffects(registrationViewModel, eventInfoViewModel, eventInfoUiState.effects)
                }
            }

            if (paymentUiState.effects.isNotEmpty()) {
                LaunchedEffect(paymentUiState.effects) {
                    handlePaymentEffects(registrationViewModel, paymentViewModel, paymentUiState.effects)
                }
            }

            if (registrationUiState.effects.isNotEmpty()) {
                // LocalContext has to be read in the composable body; the coroutine below only
                // captures the value.
                val context = LocalContext.current
                LaunchedEffect(registrationUiState.effects) {
                    handleRegistrationEffects(
                        eventInfoViewModel,
                        context,
                        registrationViewModel,
                        onNavigationClick,
                        registrationUiState.effects
                    )
                }
            }
        }

        /**
         * Shows the order summary above a full-width sheet strip whose only child is a close
         * button at its top end; the order values go straight to ArtistOrderSummary with a 13dp
         * inset.
         */
        @JvmStatic
        @Composable
        fun showMyArtistOrder(modifier: Modifier = Modifier, myArtistOrder: ArtistInfo, ralveNo:RalveNo, amount: Double, price: Long,
                              onCloseClick: () -> Unit, onLiveCertificateClick: () -> Unit) {
            Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                ArtistOrderSummary(
                    Modifier.padding(13.dp),
                    myArtistOrder,
                    ralveNo,
                    amount,
                    price,
                    onLiveCertificateClick
                )
                // background comes before both paddings, so the sheet color and the rounded top
                // corners also cover the 23dp top and 16dp side insets, which only push the button
                // inward.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            LocalScreenColors.current.sheetBackground,
                            RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)
                        )
                        .padding(top = 23.dp)
                        .padding(horizontal = 16.dp)
                ) {
                    ImageButton(
                        modifier = Modifier.align(Alignment.TopEnd),
                        iconRes = R.drawable.ic_close_large_normal,
                        onClick = onCloseClick
                    )
                }
            }
        }

        /**
         * Picks a result from four cases checked in order, with reversed flipping both the test
         * and the value in each. A lastVisibleIndex at or past totalSize gives 0 when reversed,
         * else totalSize minus it, which is zero or negative: total 10, last 12 gives -2. Not
         * reversed with first 3, last 7, total 20: 7 <= 3 fails, 13 <= 3 fails, so the else gives
         * 3; with first 5, last 18, 2 <= 5 holds and gives 0.
         */
        @JvmStatic
        fun computeScrollOffset(firstVisibleIndex: Int, lastVisibleIndex: Int, totalSize: Int, reversed: Boolean): Int {
            return when {
                lastVisibleIndex >= totalSize -> if (reversed) 0 else totalSize - lastVisibleIndex
                // Reversed with first 3, last 7, total 20: 20 - 7 = 13 > 3, so this case returns
                // 3. With first 15 it fails, 7 > 15 fails too, and the else gives 15 - 7 = 8.
                if (reversed) totalSize - lastVisibleIndex > firstVisibleIndex else lastVisibleIndex <= firstVisibleIndex ->
                    if (reversed) firstVisibleIndex else firstVisibleIndex - lastVisibleIndex
                if (reversed) lastVisibleIndex > firstVisibleIndex else totalSize - lastVisibleIndex <= firstVisibleIndex ->
                    if (reversed) totalSize - lastVisibleIndex else 0
                else ->
                    if (reversed) firstVisibleIndex - lastVisibleIndex else firstVisibleIndex
            }
        }

        /**
         * Copies at most length bytes from receiveChannel into packetHeader and then closes
         * packetHeader, so whatever reads it sees end of input after those bytes. The returned
         * Long is the number of bytes copied, which is below length if receiveChannel ends first;
         * it is not a value decoded from the bytes.
         */
        @JvmStatic
        suspend fun readLongFromChannel(receiveChannel: ByteReadChannel, packetHeader: ByteChannel, length: Long): Long {
            val result = receiveChannel.copyTo(packetHeader, length)
            packetHeader.close()
            return result
        }

        @JvmStatic
        fun ArtistInfo.getFavoriteArtistTitle(): Int {
            return when (this) {
                ArtistInfo.FIRST -> R.string.favorite_artist
                ArtistInfo.SECOND -> R.string.favorite_artist_2nd
                ArtistInfo.THIRD -> R.string.favorite_artist_3rd
                ArtistInfo.NONE -> R.string.empty
            }
        }

        /**
         * Builds image answers that keep each choice's position in choices even after shuffling,
         * so a pick can be matched back to the source list. For choices [a, b, c] a shuffle might
         * give (2, c), (0, a), (1, b); without shuffle the indices run 0, 1, 2 in order. An empty
         * list gives an empty ArrayList.
         */
        @JvmStatic
        fun toGridItems(choices: List<NetworkQuizChoice>, shuffle: Boolean): ArrayList<QuizAnswerImage> {
            var answers: Iterable<IndexedValue<NetworkQuizChoice>> = choices.withIndex()

            if (shuffle) {
                // Copied into a new mutable list before shuffling, so the caller's list is never
                // reordered; each call uses the default random source, so two calls can give
                // different orders.
                answers = answers.toMutableList()
                answers.shuffle()
            }

            return ArrayList(
                answers.map { choice ->
                    QuizAnswerImage(choice.index, choice.value.image)
                }
            )
        }

        /**
         * Same steps as toGridItems, but each answer carries the choice's text instead of its
         * image, still paired with its original index.
         */
        @JvmStatic
        fun toListItems(choices: List<NetworkQuizChoice>, shuffle: Boolean): ArrayList<QuizAnswerText> {
            var answers: Iterable<IndexedValue<NetworkQuizChoice>> = choices.withIndex()

            if (shuffle) {
                answers = answers.toMutableList()
                answers.shuffle()
            }

            return ArrayList(
                answers.map { choice ->
                    QuizAnswerText(choice.index, choice.value.text)
                }
            )
        }

        /**
         * Navigates to the AppConstants route with no navigation options, so the NavController's
         * default back stack handling applies.
         */
        @JvmStatic
        fun NavController.setEmptyContent() {
            navigate(AppConstants, null)
        }
    }

    /**
     * Every concrete subclass must implement both abstract callbacks; the companion members do not
     * call them.
     */
    abstract fun onFontRetrievalFailed(reason: Int)

    abstract fun onFontRetrieved(typeface: Typeface, fontResolvedSynchronously: Boolean)
}
