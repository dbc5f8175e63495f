/*
 * Keeps one shared static l1.b_2 built around RewardSlotContent.addIcon, which draws the add
 * drawable.
 */
package app.order.summary;

public abstract class AddIconComposables {

    public static final l1.b_2 addIconComposable = new l1.b_2(-1612057449, RewardSlotContent.addIcon, false);

}
