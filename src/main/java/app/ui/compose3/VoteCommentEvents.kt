package app.ui.compose3

/** The vote comments' one-shot events (VoteCommentsUiState.event; ShowEventToast handles each, ShowUserInfo beside them). */
data object NoEvent : MarkerInterface

data object CommentAdded : MarkerInterface

data object CommentDeleted : MarkerInterface

data object CannotLikeOwnPost : MarkerInterface
