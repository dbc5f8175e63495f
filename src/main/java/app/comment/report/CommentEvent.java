package app.comment.report;

/** An event of the vote comments screen (None, Send, Deleted, Refresh, Reported, EnableComment, BanWordException, WaitException2). */
public abstract class CommentEvent {
}
