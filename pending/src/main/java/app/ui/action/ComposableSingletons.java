package app.ui.action;

public abstract class ComposableSingletons {
    public static final l1.b_2 lambda;

    static {
        MakeCommunityTitleLambda makeCommunityTitleLambda = MakeCommunityTitleLambda.INSTANCE;
        // Built once at class load, so every reader shares this same instance.
        lambda = new l1.b_2(-284925084, makeCommunityTitleLambda, false);
    }
}
