package app.comments2;

public abstract class ReplyLambdas {
    /**
     * Built once at class load around the shared ReplyContent instance.
     */
    public static final l1.b_2 replyLambda = new l1.b_2(172090174, ReplyContent.INSTANCE, false);
}
