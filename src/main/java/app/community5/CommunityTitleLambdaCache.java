/*
 * Wraps CommunityActivitiesTitle.INSTANCE once as a static, non-tracked ComposableLambda.
 */
package app.community5;

public abstract class CommunityTitleLambdaCache {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(118775899, false, CommunityActivitiesTitle.INSTANCE);
}
