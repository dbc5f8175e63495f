package popup

/** The delete-reply dialog's state (ShowReply); the replies screens' UI states hold it. */
interface DeleteReplyDialogState
