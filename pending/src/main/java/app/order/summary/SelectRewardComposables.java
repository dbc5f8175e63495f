/*
 * Keeps one shared static l1.b_2 built around RewardSlotContent.selectRewardLambda, which shows
 * the select-reward text.
 */
package app.order.summary;

public abstract class SelectRewardComposables {

    public static final l1.b_2 selectRewardComposable = new l1.b_2(139875237, RewardSlotContent.selectRewardLambda, false);

}
