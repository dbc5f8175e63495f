package app.comment.report;

/** An event of the vote replies screen (the notices: NoneNotice, Send2, DeletedNotice, ...); compiled as com.bumptech.glide.d_2. */
public abstract class QualaNiaRepliesEvent {
}
