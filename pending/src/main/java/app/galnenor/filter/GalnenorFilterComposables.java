/*
 * Builds composable lambda instances once, in the static initializer, each from a body in
 * FilterComposableLambdas or SharedComposableLambdas with its own integer key. The filter,
 * filter-type and filter-select instances are kept in static fields for reuse.
 */
package app.galnenor.filter;

import composelambdas.FilterComposableLambdas;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

import lambdas.SharedComposableLambdas;

public abstract class GalnenorFilterComposables {
    public static final r0.b_2 filterLambda;
    public static final r0.b_2 filterSelectLambda;
    public static final r0.b_2 filterTypeLambda;

    static {
        filterLambda = UiExtensionsKt.composableLambdaInstance(-572483855, FilterComposableLambdas.filterBody, false);
        filterTypeLambda = UiExtensionsKt.composableLambdaInstance(744302376, FilterComposableLambdas.filterTypeBody, false);
        filterSelectLambda = UiExtensionsKt.composableLambdaInstance(362856662, FilterComposableLambdas.filterSelectBody, false);
        UiExtensionsKt.composableLambdaInstance(1418792031, SharedComposableLambdas.filterExtraBody, false);
    }
}
