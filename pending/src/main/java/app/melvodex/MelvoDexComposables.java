/*
 * Builds composable lambdas once, when this class is first loaded. One is kept in a public static
 * field; the static block creates two more and keeps neither result.
 */
package app.melvodex;

import app.qualania.callbacks.ScreenContentLambda;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

public abstract class MelvoDexComposables {
    public static final r0.b_2 melvoDexLoadingContent = UiExtensionsKt.composableLambda(-1406193817,
            androidx.navigation.compose.b_2.j, false);

    static {
        UiExtensionsKt.composableLambda(-1516749590, ScreenContentLambda.profileSection, false);
        UiExtensionsKt.composableLambda(115707576, ScreenContentLambda.settingsSection, false);
    }
}
