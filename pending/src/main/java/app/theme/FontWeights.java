/*
 * Five shared d0_2 constants: four reuse existing d0_2 fields, and lightWeight is built new from
 * 350.
 */
package app.theme;

import a2.d0_2;

public abstract class FontWeights {
    public static final d0_2 heavyWeight = d0_2.m;
    public static final d0_2 semiBoldWeight = d0_2.l;
    public static final d0_2 mediumWeight = d0_2.k;
    public static final d0_2 regularWeight = d0_2.j;
    public static final d0_2 lightWeight = new d0_2(350);
}
