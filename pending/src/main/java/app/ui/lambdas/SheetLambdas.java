package app.ui.lambdas;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

/**
 * Holds sheetLambda, built by composableLambda from j2.i_2.v with false. The static block makes
 * three more calls of the same form, with j2.i_2.w, x and y, when the class initializes.
 */
public abstract class SheetLambdas {
    public static final r0.b_2 sheetLambda = UiExtensionsKt.composableLambda(945467325, j2.i_2.v, false);

    static {
        UiExtensionsKt.composableLambda(994745965, j2.i_2.w, false);
        UiExtensionsKt.composableLambda(-481386621, j2.i_2.x, false);
        UiExtensionsKt.composableLambda(1717803401, j2.i_2.y, false);
    }
}
