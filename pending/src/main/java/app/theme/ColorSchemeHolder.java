/*
 * Holds one static k3_2, built once at class load from PreviewLambdas.C.
 */
package app.theme;

import bk.PreviewLambdas;

import app.sets.k3_2;

public abstract class ColorSchemeHolder {
    public static final k3_2 colorSchemeLocal;

    static {
        PreviewLambdas previewLambdas = PreviewLambdas.C;
        colorSchemeLocal = new k3_2(previewLambdas);
    }
}
