/*
 * Builds composable lambdas from NetworkAlarm icon values and ScreenContentLambda.SCREEN_0 at
 * class initialization, each with its own fixed integer key and false, in the textual order of the
 * static block. Eight of the results are kept in static fields, shared by every reader.
 */
package app.ui.compose2;

import app.preview.NetworkAlarm;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;

abstract public class MenuIconCache {

    public static final r0.b_2 iconLambda1;
    public static final r0.b_2 iconLambda2;
    public static final r0.b_2 iconLambda3;
    public static final r0.b_2 iconLambda4;
    public static final r0.b_2 iconLambda5;
    public static final r0.b_2 iconLambda6;
    public static final r0.b_2 iconLambda7;
    public static final r0.b_2 iconLambda8;

    static {
        iconLambda1 = UiExtensionsKt.composableLambda(1033440993, NetworkAlarm.ICON_C, false);
        iconLambda2 = UiExtensionsKt.composableLambda(681269957, NetworkAlarm.ICON_E, false);
        iconLambda3 = UiExtensionsKt.composableLambda(-85489367, NetworkAlarm.ICON_F, false);
        iconLambda4 = UiExtensionsKt.composableLambda(1815337051, NetworkAlarm.ICON_G, false);
        iconLambda5 = UiExtensionsKt.composableLambda(1260818495, NetworkAlarm.ICON_H, false);
        iconLambda6 = UiExtensionsKt.composableLambda(-191817436, NetworkAlarm.ICON_I, false);
        UiExtensionsKt.composableLambda(-1441579497, NetworkAlarm.ICON_J, false);
        iconLambda7 = UiExtensionsKt.composableLambda(23081700, NetworkAlarm.ICON_K, false);
        // iconLambda8 comes from ScreenContentLambda.SCREEN_0 rather than from a NetworkAlarm
        // icon.
        iconLambda8 = UiExtensionsKt.composableLambda(2098200289, ScreenContentLambda.SCREEN_0, false);

        UiExtensionsKt.composableLambda(337547284, NetworkAlarm.ICON_D, false);
    }
}
