/*
 * Re-runs a composable with the same arguments it was first called with. All screen state and
 * callbacks are captured at construction, together with four change masks. `invoke` passes them
 * unchanged to `k_2.F` along with the supplied Composer, so every re-run sees the original
 * callbacks rather than new ones.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import app.hilt.PhoneAuthUiState
import app.ui.compose5.ComposeState
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.changedBits

// Re-invokes the composable with the captured arguments and updated change flags.
internal class OrderFormContentLambda(
    private val state: OrderFormState,
    private val formId: String,
    private val navigator: ComposeState,
    private val paymentInfo: PhoneAuthUiState,
    private val onPaymentClick: (Any?) -> Unit,
    private val onEmailChange: (Any?) -> Unit,
    private val onBackClick: () -> Unit,
    private val onAddressSearchClick: () -> Unit,
    private val onAddressSearchClose: () -> Unit,
    private val onTermsClick: () -> Unit,
    private val onPrivacyPolicyClick: () -> Unit,
    private val onRefundPolicyClick: () -> Unit,
    private val onNameChange: (Any?) -> Unit,
    private val onPhoneAuthClick: () -> Unit,
    private val onPhoneNumberChange: (Any?) -> Unit,
    private val onDetailAddressChange: (Any?) -> Unit,
    private val onAddressSelect: (Any?, Any?) -> Unit,
    private val onRewardOrderChange: (Any?) -> Unit,
    private val onDialogDismiss: () -> Unit,
    private val onAgreeAllChange: (Any?) -> Unit,
    private val onAgreementChange: (Any?) -> Unit,
    private val onOrderClick: () -> Unit,
    private val onErrorDismiss: () -> Unit,
    private val onRetryClick: () -> Unit,
    private val onCloseClick: () -> Unit,
    private val flags: Int,
    private val changed2: Int,
    private val changed3: Int,
    private val changed4: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Invoked with a Composer and a change value; the call depends only on the captured fields and
     * the Composer.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Before the first mask goes through changedBits, `flags or 1` sets its lowest bit; for
        // example, flags 0b110 becomes 0b111. The second and third masks go through changedBits
        // unchanged, and changed4 is passed raw. Callback order must match the parameter order of
        // `F` exactly, because many callbacks share the same function types and swapping two would
        // still compile.
        kotlin.jvm.internal.k_2.F(
            state,
            formId,
            navigator,
            paymentInfo,
            onPaymentClick,
            onEmailChange,
            onBackClick,
            onAddressSearchClick,
            onAddressSearchClose,
            onTermsClick,
            onPrivacyPolicyClick,
            onRefundPolicyClick,
            onNameChange,
            onPhoneAuthClick,
            onPhoneNumberChange,
            onDetailAddressChange,
            onAddressSelect,
            onRewardOrderChange,
            onDialogDismiss,
            onAgreeAllChange,
            onAgreementChange,
            onOrderClick,
            onErrorDismiss,
            onRetryClick,
            onCloseClick,
            composer,
            changedBits(flags or 1),
            changedBits(changed2),
            changedBits(changed3),
            changed4,
        )
    }
}
