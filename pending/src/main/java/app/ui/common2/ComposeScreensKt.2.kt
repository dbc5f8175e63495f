// Parts of this file use internal Compose runtime and foundation APIs.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.common2

import android.os.Bundle
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.ScrollingLayoutElement
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.scrollingContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.model.CurrencyAmount
import app.model.CurrencyType
import app.theme.AppColors
import app.theme.AppTheme
import app.theme3.ScreenColors
import app.address.state.AddressViewModel
import app.ui.button.ConfirmButton
import app.ui.component.AnswerImagePicker
import app.ui.component.SetStatusColor
import app.ui.country.SelectCountryViewModel
import app.ui.delivery.DeliveryInfoContent
import app.ui.deliveryinfo.DeliveryInfoViewModel
import app.ui.design.CheckIcon
import app.ui.design.MarginType
import app.ui.detail.DetailRoute
import app.ui.divider.Margin
import app.language.LanguageSettingViewModel
import app.ui.popup.SavedPopup
import app.ui.region.SelectStateViewModel
import app.util.formatAmount
import kr.landebex.solroro.R
import kr.landebex.solroro.core.common.AppLanguageType
import org.koin.androidx.compose.koinViewModel
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar

/**
 * Looks up a display label for the sign-in provider and shows it in an alert dialog. The provider
 * id is lowercased before matching, so "Google.com" and "google.com" both pick the google label.
 * Any id other than the three listed falls back to R.string.empty. That label is formatted into
 * the title string, and the description text is fixed. The dialog only reports dismissal through
 * onDismissRequest.
 */
@Composable
fun AuthProviderDialog(
    authProvider: String,
    onDismissRequest: () -> Unit
) {
    val text = stringResource(
        id = when (authProvider.lowercase()) {
            "google.com" -> R.string.google
            "apple.com" -> R.string.apple
            "twitter.com" -> R.string.twitter
            else -> R.string.empty
        }
    )

    ScreenColors.AlertDialog(
        title = {
            Text(
                text = stringResource(id = R.string.naver_login_success, text)
            )
        },
        text = {
            Text(text = stringResource(id = R.string.naver_login_success_desc))
        },
        onDismissRequest = onDismissRequest
    )
}

/**
 * Collects state from four view models and flattens the address state into the arguments of
 * DeliveryInfoContent. Field edits go straight to addressViewModel. Each non-empty event list from
 * the other view models starts a LaunchedEffect that forwards the first event to addressViewModel
 * and then marks the event consumed. A save event updates the delivery info and then leaves the
 * screen.
 */
@Composable
internal fun DeliveryInfoScreen(
    modifier: Modifier = Modifier,
    deliveryInfoViewModel: DeliveryInfoViewModel,
    addressViewModel: AddressViewModel = koinViewModel(),
    projectViewModel: SelectCountryViewModel = koinViewModel(),
    registrationViewModel: SelectStateViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToSelectCountry: (app.model.Country) -> Unit,
    navigateToSearchAddress: () -> Unit,
    handleError: (Throwable?) -> Unit
) {
    SetStatusColor()

    val addressUiState by addressViewModel.uiState.collectAsStateWithLifecycle()
    val deliveryInfoUiState by deliveryInfoViewModel.uiState.collectAsStateWithLifecycle()
    val projectUiState by projectViewModel.uiState.collectAsStateWithLifecycle()
    val registrationUiState by registrationViewModel.uiState.collectAsStateWithLifecycle()

    val saveDefaultChecked = addressUiState.saveDefaultChecked
    val title = stringResource(id = R.string.change_order)
    val lastName = addressUiState.lastName
    val firstName = addressUiState.firstName
    val country = addressUiState.country
    val address = addressUiState.address
    val detailAddress = addressUiState.detailAddress
    val city = addressUiState.city
    val state = addressUiState.state
    val postalCode = addressUiState.postalCode
    val phoneNumber = addressUiState.phoneNumber
    val email = addressUiState.email
    val isPhoneNumberValid = addressUiState.isPhoneNumberValid
    val isEmailValid = addressUiState.isEmailValid
    val isSaveEnabled = addressUiState.isSaveEnabled
    val change = stringResource(id = R.string.payment_order_change)

    // Arguments are positional, so their order must match DeliveryInfoContent's parameter list
    // exactly; swapping two same-typed callbacks would still compile.
    DeliveryInfoContent(
        modifier,
        saveDefaultChecked,
        title,
        lastName,
        firstName,
        country,
        address,
        detailAddress,
        city,
        state,
        postalCode,
        phoneNumber,
        email,
        true,
        isPhoneNumberValid,
        isEmailValid,
        isSaveEnabled,
        change,
        onNavigationClick,
        addressViewModel::onLastNameChange,
        addressViewModel::onFirstNameChange,
        {
            // The country currently in the address form is handed to projectViewModel before
            // navigating, and the same value is passed to the navigation callback.
            projectViewModel.selectCountry(addressUiState.country)
            navigateToSelectCountry(addressUiState.country)
        },
        addressViewModel::onAddressChange,
        addressViewModel::onDetailAddressChange,
        addressViewModel::onCityChange,
        addressViewModel::onStateChange,
        addressViewModel::onPostalCodeChange,
        navigateToSearchAddress,
        addressViewModel::onPhoneNumberChange,
        addressViewModel::onEmailChange,
        addressViewModel::onSaveUserDefaultChange,
        addressViewModel::onReplaceClick
    )

    if (addressUiState.showSavedPopup) {
        SavedPopup()
    }

    if (deliveryInfoUiState.events.isNotEmpty()) {
        val event = deliveryInfoUiState.events

        // The effect is keyed on the whole event list, so it restarts only when that list value
        // changes, not on every recomposition.
        LaunchedEffect(event) {
            addressViewModel.onReloadAddress()
            deliveryInfoViewModel.onEventConsumed()
        }
    }

    if (projectUiState.events.isNotEmpty()) {
        val event = projectUiState.events

        LaunchedEffect(event) {
            // Only the first pending event is applied here; onEventConsumed is called right after
            // it.
            addressViewModel.onCountrySelect(event.first())
            projectViewModel.onEventConsumed()
        }
    }

    if (registrationUiState.events.isNotEmpty()) {
        val event = registrationUiState.events

        LaunchedEffect(event) {
            addressViewModel.onLoadSelectState(event.first())
            registrationViewModel.onEventConsumed()
        }
    }

    if (addressUiState.saveEvents.isNotEmpty()) {
        val context = LocalContext.current
        val event = addressUiState.saveEvents

        // The calls run in this order: delivery info is updated with the captured context, the
        // save event is consumed, and navigation back happens last.
        LaunchedEffect(event) {
            deliveryInfoViewModel.updateDeliveryInfo(context, event.first())
            addressViewModel.onEventConsumed()
            onNavigationClick()
        }
    }

    if (addressUiState.errors.isNotEmpty()) {
        val error = addressUiState.errors.first()

        // Keyed on the error object itself, so the same error stays handled once until
        // onErrorHandled changes the list.
        LaunchedEffect(error) {
            handleError(error)
            addressViewModel.onErrorHandled()
        }
    }
}

/**
 * Lays out exactly two image pickers, capped at 343dp wide with 24dp between them. Each picker has
 * weight 1f, so the two share the width equally. Each picker reads its URI by slot. A missing
 * entry becomes an empty string through getOrElse, so a one-item list leaves the second picker
 * with "". Callbacks receive the zero-based slot (0 or 1), while the picker itself is given 1 or
 * 2.
 */
@Composable
fun AnswerImageRow(
    modifier: Modifier,
    answerImageUris: List<String>,
    onAddClick: (Int) -> Unit,
    onRemoveClick: (Int) -> Unit
) {
    Row(
        modifier = modifier.widthIn(max = 343.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        AnswerImagePicker(
            Modifier.weight(1f),
            1,
            answerImageUris.getOrElse(0) { "" },
            { onAddClick(0) },
            { onRemoveClick(0) }
        )
        AnswerImagePicker(
            Modifier.weight(1f),
            2,
            answerImageUris.getOrElse(1) { "" },
            { onAddClick(1) },
            { onRemoveClick(1) }
        )
    }
}

/**
 * Picks the amount template for the currency type and fills it with formatAmount(amount). Because
 * when is used as an expression, a new CurrencyType needs a branch here before it compiles.
 */
@Composable
fun CurrencyAmount.amountText(): String {
    val resId = when (type) {
        CurrencyType.Al -> R.string.n_al
        CurrencyType.Jelly -> R.string.n_jelly
        CurrencyType.Coin -> R.string.n_coin
        CurrencyType.Entry -> R.string.n_entry
    }
    return stringResource(resId, formatAmount(amount))
}

/**
 * Al and Jelly take their colors from the current AppTheme, so they follow theme changes; Coin and
 * Entry use fixed AppColors values.
 */
@Composable
fun CurrencyType.textColor(): Color =
    when (this) {
        CurrencyType.Al -> AppTheme.colors.al
        CurrencyType.Jelly -> AppTheme.colors.jelly
        CurrencyType.Coin -> AppColors.coin
        CurrencyType.Entry -> AppColors.entry
    }

/**
 * Same mapping as amountText but with the no-space string variants, and the same formatted amount.
 */
@Composable
fun CurrencyAmount.amountTextNoSpace(): String {
    val resId = when (type) {
        CurrencyType.Al -> R.string.n_al_no_space
        CurrencyType.Jelly -> R.string.n_jelly_no_space
        CurrencyType.Coin -> R.string.n_coin_no_space
        CurrencyType.Entry -> R.string.n_entry_no_space
    }
    return stringResource(resId, formatAmount(amount))
}

/**
 * Returns the plain currency name for the type, with no amount.
 */
@Composable
fun CurrencyType.label(): String {
    val resId = when (this) {
        CurrencyType.Al -> R.string.al
        CurrencyType.Jelly -> R.string.jelly
        CurrencyType.Coin -> R.string.coin
        CurrencyType.Entry -> R.string.entry
    }
    return stringResource(resId)
}

/**
 * All three arguments default to empty strings, so a caller may pass only some of them; no nav
 * options are applied.
 */
fun NavController.navigateToOrderDetail(
    orderId: String = "",
    projectName: String = "",
    orderNumber: String = ""
) {
    navigate(route = OrderDetailRoute(orderId, projectName, orderNumber), navOptions = null)
}

/**
 * The id is passed through as is, including null.
 */
fun NavController.navigateToDetail(id: String?) {
    navigate(route = DetailRoute(id), navOptions = null)
}

// Leaves groups until the index lies inside the current parent group.
fun positionToParentOf(slots: SlotWriter, applier: Applier<*>, index: Int) {
    // Each pass closes one group level until the target index fits inside the current parent.
    while (true) {
        val parent = slots.parent
        // The index must lie strictly after the parent's start and before the current group's end.
        // The root case, parent 0 with index 0, also stops the loop.
        if (index > parent && index < slots.currentGroupEnd || parent == 0 && index == 0) {
            return
        }
        slots.skipToGroupEnd()
        // Closing a group that is a node moves the applier up one level, which keeps the applier's
        // current node matching the slot position. This check must come before endGroup, because
        // endGroup changes slots.parent.
        if (slots.isNode(slots.parent)) {
            applier.up()
        }
        slots.endGroup()
    }
}

/**
 * Builds a scroll modifier from two parts that share the same ScrollState: scrollingContainer for
 * input and ScrollingLayoutElement for layout. isVertical selects both the gesture orientation and
 * the layout axis, so the two stay on one axis.
 */
fun Modifier.scroll(state: ScrollState, isVertical: Boolean): Modifier =
    scrollingContainer(
        state,
        if (isVertical) Orientation.Vertical else Orientation.Horizontal,
        true,
        false,
        null,
        state.internalInteractionSource,
        true,
        null,
        null
    ).then(ScrollingLayoutElement(state, isVertical))
