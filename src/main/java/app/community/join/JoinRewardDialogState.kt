package app.community.join

/** The join reward dialog's state (Show, ...). */
interface JoinRewardDialogState {
    /** No reward dialog. */
    data object Hidden : JoinRewardDialogState
}
