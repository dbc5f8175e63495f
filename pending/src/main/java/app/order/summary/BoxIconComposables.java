/*
 * Keeps one shared static l1.b_2 built around RewardSlotContent.boxIcon, which draws the box
 * drawable.
 */
package app.order.summary;

public abstract class BoxIconComposables {

    public static final l1.b_2 boxIconComposable = new l1.b_2(1818484719, RewardSlotContent.boxIcon, false);

}
