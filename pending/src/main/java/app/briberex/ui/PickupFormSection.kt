/*
 * Lays out the body of the pickup address screen. An outer column applies the scaffold padding and
 * the keyboard insets. Inside it, a scrollable column holds the address form, and a text button
 * sits beneath. The field values, the hint and the text callbacks pass straight into AddressForm.
 * The button is gated by enabled and calls onBack.
 */
package app.briberex.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.AddressFieldStyle
import app.obritec.ui2.AddressForm
import app.ui.TermsTextButton
import app.ui.content.ScreenSlots
import kr.landebex.solroro.R

@Composable
internal fun PickupFormSection(
    onBack: () -> Unit,
    enabled: Boolean,
    contactValue: String,
    recipientNameValue: String,
    addressValue: String,
    address2Value: String,
    hint: String,
    onValueChange: (String) -> Unit,
    onNext: () -> Unit,
    onDone: (String) -> Unit,
    onCancel: (String) -> Unit,
    padding: PaddingValues,
) {
    // consumeWindowInsets(padding) has to run before imePadding. This lets the keyboard padding
    // subtract space the scaffold padding already reserves, so the bottom gap is not doubled while
    // the keyboard is open.
    Column(
        modifier = Modifier
            .padding(padding)
            .consumeWindowInsets(padding)
            .imePadding(),
    ) {
        // Scrollable form area that takes the remaining height above the button
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .padding(horizontal = 15.dp, vertical = 20.dp),
        ) {
            // The positional flags, the null contactSlot and the empty addressNoticeText are fixed
            // literals here. Only the four field values, the hint and the four callbacks change
            // with the caller.
            AddressForm(
                contactValue,
                false,
                recipientNameValue,
                addressValue,
                address2Value,
                false,
                hint,
                false,
                false,
                contactSlot = null,
                false,
                addressNoticeText = "",
                onValueChange = onValueChange,
                onNext = onNext,
                onDone = onDone,
                onCancel = onCancel,
                noticeSlot = ScreenSlots.NoticeCard,
                fieldStyle = AddressFieldStyle.Pickup,
            )
        }

        // The button sits outside the scrolling column, so it stays pinned below the form. The
        // inner column's weight(1f) gives the form only the height left after the button.
        TermsTextButton(
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .padding(bottom = 20.dp),
            text = stringResource(R.string.edit),
            enabled = enabled,
            onClick = onBack,
        )
    }
}
