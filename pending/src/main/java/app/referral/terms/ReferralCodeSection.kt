/*
 * Lays out one scrolling column whose content comes entirely from constructor values. terms,
 * consentChecked and referralCode are displayed as given. Changes leave only through the
 * callbacks: onTermsToggle, onTermsInfoClick and onShowTerms from the check list,
 * onReferralCodeChanged from the text field, and onStepDone from the keyboard. A change appears on
 * screen only after the caller builds the section again with the new values.
 */
package app.referral.terms

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community.ui4.stringResource
import app.model3.UserTerms
import app.punch.coupon.toSpUnitFromInt
import app.theme3.FontFamilies
import app.ui.common2.rememberScrollState
import app.ui.common2.scrollModifier
import app.ui.components2.UiComposables
import app.ui7.Badge
import kr.landebex.solroro.R
import punch.webpayment.nav.TermsCheckList

/**
 * Scrollable content of the terms step: the terms check list followed by the
 * referral code input. Every keyboard action finishes the step.
 */
class ReferralCodeSection(
    private val onShowTerms: () -> Unit,
    private val onStepDone: () -> Unit,
    private val onTermsInfoClick: Function2<Any?, Any?, Unit>,
    private val referralCode: String,
    private val terms: List<UserTerms>,
    private val onTermsToggle: (Boolean) -> Unit,
    private val onReferralCodeChanged: (String) -> Unit,
    private val consentChecked: Boolean
) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .scrollModifier(scrollState = rememberScrollState(), flingBehavior = true)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // consentChecked is passed as the list's checkedAll flag. Toggles are reported through
            // onTermsToggle with the new Boolean, and the list itself keeps no copy of the checked
            // state.
            TermsCheckList(
                terms = terms,
                checkedAll = consentChecked,
                description = stringResource(R.string.consent_description),
                onCheckedChange = onTermsToggle,
                onClickText = onTermsInfoClick,
                onShowTerms = onShowTerms
            )
            Spacer(Modifier.height(32.dp))
            Text(
                text = stringResource(R.string.referral_code),
                style = FontFamilies.defaultFont.current.subtitleStyle,
                fontSize = 16.toSpUnitFromInt()
            )
            Spacer(Modifier.height(16.dp))
            // The lambda is remembered with onStepDone as its key, so it is rebuilt only when a
            // different callback arrives. This keeps the KeyboardActions argument stable across
            // ordinary recompositions.
            val onKeyboardAction: KeyboardActionScope.() -> Unit = remember(onStepDone) { { onStepDone() } }
            // The same lambda fills all six positional parameters, which are onDone, onGo, onNext,
            // onPrevious, onSearch and onSend. Whichever action the keyboard offers, pressing it
            // finishes the step.
            val keyboardActions = KeyboardActions(
                onKeyboardAction,
                onKeyboardAction,
                onKeyboardAction,
                onKeyboardAction,
                onKeyboardAction,
                onKeyboardAction
            )
            // The field always shows referralCode exactly as it was passed in. Typed text goes to
            // onReferralCodeChanged and appears in the field only when the caller passes the
            // updated code back.
            UiComposables.textInputField(
                value = referralCode,
                onValueChange = onReferralCodeChanged,
                label = stringResource(R.string.enter_referral_code),
                modifier = Modifier.fillMaxWidth(),
                keyboardActions = keyboardActions,
                alignment = Badge.Center
            )
            // The trailing spacer adds 8dp below the input inside the scrolling content.
            Spacer(Modifier.height(8.dp))
        }
    }
}
