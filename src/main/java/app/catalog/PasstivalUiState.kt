/*
 * Immutable screen state made only of read-only properties. Request flags, dialog states, the
 * product being bought and error lists live together, so an update makes a new instance through
 * the generated copy.
 */
package app.catalog

import app.model3.PasstivalProduct

/**
 * The generated equals compares all fifteen properties, so a change in any flag or list gives an
 * unequal state.
 */
data class PasstivalUiState(
    val isInit: Boolean,
    val isBillingRequesting: Boolean,
    val isRewardRequesting: Boolean,
    val isDetailInfoRequesting: Boolean,
    val isUserInfoRequesting: Boolean,
    val receivedUserRewards: List<Any>,
    val isAllSpecialRewardReceived: Boolean,
    val passtivalBillingDialogState: PasstivalBillingDialogState,
    val requestingPasstivalProduct: PasstivalProduct?,
    val showPasstivalBillingCompleteDialog: Boolean,
    val passtivalCompleteDialogState: PasstivalCompleteDialogState,
    val passtivalReplayDialogState: PasstivalReplayDialogState,
    val hasBillingError: Boolean,
    val hasEndError: Boolean,
    val errors: List<Any>
)
