/*
 * Renders the checkout delivery-destination section by passing titles, a validity flag and click
 * callbacks to showRegisterOrReplaceSection, with the recipient's details and a memo field as its
 * content. All state is hoisted: the caller supplies the delivery info and memo text and receives
 * register, replace, memo-change and memo-save events.
 */
package checkout.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.community.ui4.stringResource
import app.model.DeliveryInfo
import app.ui.screens2.showRegisterOrReplaceSection
import app.webview.SubscriptionUiUtils
import kr.landebex.solroro.R

/**
 * The memo arrives as a plain value, not as state, so typed text appears only after the caller
 * feeds onMemoChange's result back in as memo. isEditable gates only the memo input, while
 * isReplaceable both enables replacing and activates the memo save button, so the memo can be
 * saved only when the destination is replaceable.
 */
@Composable
fun deliveryDestinationSection(
    modifier: Modifier = Modifier,
    deliveryInfo: DeliveryInfo,
    memo: String,
    isEditable: Boolean,
    isReplaceable: Boolean,
    onRegisterClick: () -> Unit,
    onReplaceClick: () -> Unit,
    onMemoChange: (String) -> Unit,
    onMemoSaveClick: () -> Unit
) {

    // hasData is cached with remember keyed on deliveryInfo, so isValid runs again only when a
    // non-equal DeliveryInfo arrives, not on every recomposition. The phone number is formatted
    // with the delivery country's code, and the address uses the info's preformatted form.
    showRegisterOrReplaceSection(
        modifier = modifier,
        sectionTitle = stringResource(R.string.payment_delivery_destination),
        sectionSubtitle = stringResource(R.string.payment_recipient_information_text),
        hasData = remember(deliveryInfo) { deliveryInfo.isValid() },
        isReplaceable = isReplaceable,
        onRegisterClick = onRegisterClick,
        onReplaceClick = onReplaceClick,
        registerContent = {

            SubscriptionUiUtils.showLabeledText(
                label = stringResource(R.string.payment_recipient_lastname),
                value = deliveryInfo.lastName
            )

            SubscriptionUiUtils.showLabeledText(
                label = stringResource(R.string.payment_recipient_firstname),
                value = deliveryInfo.firstName
            )

            SubscriptionUiUtils.showLabeledText(
                label = stringResource(R.string.payment_contact_information),
                value = deliveryInfo.phoneNumber.formatPhoneNumber(deliveryInfo.country.countryCode)
            )

            SubscriptionUiUtils.showLabeledText(
                label = stringResource(R.string.payment_address),
                value = deliveryInfo.formattedAddress
            )

            SubscriptionUiUtils.showLabeledText(
                label = stringResource(R.string.payment_email),
                value = deliveryInfo.email
            )

            TextInputWithSave(
                label = stringResource(R.string.payment_request_title),
                value = memo,
                placeholder = stringResource(R.string.payment_request_message),
                isSaveActive = isReplaceable,
                isInputEnabled = isEditable,
                onValueChange = onMemoChange,
                onSaveClick = onMemoSaveClick
            )
        }
    )
}
