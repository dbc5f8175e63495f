/*
 * Builds, once at class load, the ComposableLambda wrappers around the reward composable bodies
 * and exposes the achievements header and the reward list content as shared constants.
 */
package app.alrolio;

import app.compose.util.ComposableLambda;

public abstract class RewardComposables {
    /**
     * Wraps RewardPreviews kind 0, which renders the reward achievements title text.
     */
    public static final ComposableLambda HeaderContent;
    public static final ComposableLambda ListContent;

    static {
        RewardPreviews achievementsPreview = RewardPreviews.RewardAchievementsPreview;
        HeaderContent = new ComposableLambda(-2140039645, achievementsPreview, false);
        RewardContentLambda contentLambda = RewardContentLambda.INSTANCE;
        ListContent = new ComposableLambda(-506873107, contentLambda, false);
        RewardPreviews withTabsPreview = RewardPreviews.RewardListWithTabsPreview;
        new ComposableLambda(572708941, withTabsPreview, false);
        RewardPreviews listPreview = RewardPreviews.RewardListPreview;
        new ComposableLambda(-448886038, listPreview, false);
    }
}
