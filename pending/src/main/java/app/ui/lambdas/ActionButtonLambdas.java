/*
 * Holds one composable lambda, built once from j2.i_2.u by composableLambda.
 */
package app.ui.lambdas;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

public abstract class ActionButtonLambdas {
    public static final r0.b_2 actionButtonLambda = UiExtensionsKt.composableLambda(1319525730, j2.i_2.u, false);
}
