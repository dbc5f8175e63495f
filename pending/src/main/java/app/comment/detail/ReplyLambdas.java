package app.comment.detail;

import app.compose.util.ComposableLambda;

public abstract class ReplyLambdas {
    public static final ComposableLambda replyLambda;

    static {
        ReplyTextLambda replyTextLambda = ReplyTextLambda.instance;
        // Built once at class load, so every user of replyLambda shares this wrapper and its key.
        replyLambda = new ComposableLambda(-1573168787, replyTextLambda, false);
    }
}
