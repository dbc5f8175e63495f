package app.community5;

public abstract class CommunityTitleLambdaCache {
    /**
     * Wraps the shared title singleton once, when the class loads.
     */
    public static final l1.b_2 lambda = new l1.b_2(118775899, CommunityActivitiesTitle.INSTANCE, false);
}
