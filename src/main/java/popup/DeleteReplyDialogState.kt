package popup

/** The delete-reply dialog's state (ShowReply); the replies screens' UI states hold it. */
interface DeleteReplyDialogState

/** No reply's delete dialog is shown (the vote replies' VoteRepliesUiState starts so). */
data object HideDeleteReply : DeleteReplyDialogState
