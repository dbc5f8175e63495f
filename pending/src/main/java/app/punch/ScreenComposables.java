/*
 * Holds one composable lambda around SpacerItemContent.INSTANCE, created once when the class
 * loads.
 */
package app.punch;

public abstract class ScreenComposables {
    public static final l1.b_2 composable;

    static {
        l1.b_2 composableLambda = new l1.b_2(1697993585, SpacerItemContent.INSTANCE, false);
        composable = composableLambda;
    }
}
