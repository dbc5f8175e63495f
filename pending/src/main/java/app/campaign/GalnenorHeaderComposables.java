/*
 * Exposes one shared composable lambda for the list, built once at class initialization.
 */
package app.campaign;

import r0.b_2;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

public abstract class GalnenorHeaderComposables {
    public static final b_2 galnenorListLambda
        = UiExtensionsKt.composableLambda(-1722017695, k0.z_2.B, false);
}
