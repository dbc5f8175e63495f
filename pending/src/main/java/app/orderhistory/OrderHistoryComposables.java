/*
 * Keeps two shared static l1.b_2 values: the order-history title built from OrderHistoryScreen,
 * and one built from EmptyOrderHistoryContent.
 */
package app.orderhistory;

public abstract class OrderHistoryComposables {

    public static final l1.b_2 orderHistoryTitle = new l1.b_2(-1638755257, OrderHistoryScreen.INSTANCE, false);

    public static final l1.b_2 emptyOrderHistoryContent = new l1.b_2(-632344899, EmptyOrderHistoryContent.INSTANCE, false);

}
