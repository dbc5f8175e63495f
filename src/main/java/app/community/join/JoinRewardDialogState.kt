package app.community.join

/** The join reward dialog's state (Show, ...). */
interface JoinRewardDialogState
