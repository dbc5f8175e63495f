/*
 * Builds the app's shared typography once, in a static initializer. Two font families are
 * assembled from font resources, twenty-six z_2 styles are created from them and packed into a
 * TextStyles, and a k3_2 is created from PreviewLambdas.INSTANCE. Both results are held in static
 * final fields, so they are fixed when the class is first initialized and are read directly from
 * then on.
 */
package app.theme;

import a2.q_2;
import a2.v_2;

import app.state.i_2;
import app.state.j_2;

import jg.n_2;

import app.sets.k3_2;

import kr.landebex.solroro.R;

import preview.PreviewLambdas;

import v1.r_2;
import v1.z_2;

/**
 * Holds only static state and declares no instance members.
 */
public abstract class Typography {
    /**
     * Created last in the initializer, from PreviewLambdas.INSTANCE alone. It takes none of the
     * styles or families as input.
     */
    public static final k3_2 resolver;
    /**
     * Filled in by the static block below, and every style in it refers to one of the two families
     * built there.
     */
    public static final TextStyles textStyles;

    static {
        // Each family is built once and shared by all the styles that use it
        v_2 textFamily = new v_2(n_2.f1(new q_2[]{com.bumptech.glide.d_2.g(R.font.regular, FontWeights.regularWeight, 12), com.bumptech.glide.d_2.g(R.font.medium, FontWeights.mediumWeight, 12), com.bumptech.glide.d_2.g(R.font.bold, FontWeights.semiBoldWeight, 12), com.bumptech.glide.d_2.g(R.font.black, FontWeights.heavyWeight, 12)}));
        // The second family holds a single entry: the jalnan font resource with a null weight and
        // 14 as its third argument, where the four text-family entries pass 12.
        v_2 jalnanFamily = new v_2(n_2.f1(new q_2[]{com.bumptech.glide.d_2.g(R.font.jalnan, null, 14)}));
        // Arguments map to TextStyles by position. The first six, all on textFamily, are heading1
        // to heading6 (34, 24, 24, 18, 18, 18). The next six are title1 to title6 (18, 15, 14, 14,
        // 12, 12), then body1 to body6 (24, 16, 14, 12, 10, 10). After those come score1 to score7
        // on jalnanFamily (55, 30, 28, 25, 20, 18, 10) and currency1 (24). The numbers are the
        // values given to nu.a_2.a1 in each second slot. The headings and score1 to score6 pass
        // S0(1.1) in the ninth slot, and every other style passes S0(1.5).
        textStyles = new TextStyles(new z_2(0L, nu.a_2.a1(34), FontWeights.semiBoldWeight, null, textFamily, nu.a_2.S0(-0.04), null, null, nu.a_2.S0(1.1), new r_2(false), new j_2(i_2.a, 0), 15073113), new z_2(0L, nu.a_2.a1(24), FontWeights.heavyWeight, null, textFamily, nu.a_2.a1(0), null, null, nu.a_2.S0(1.1), new r_2(false), new j_2(i_2.a, 0), 15073113), new z_2(0L, nu.a_2.a1(24), FontWeights.semiBoldWeight, null, textFamily, nu.a_2.S0(-0.02), null, null, nu.a_2.S0(1.1), new r_2(false), new j_2(i_2.a, 0), 15073113), new z_2(0L, nu.a_2.a1(18), FontWeights.heavyWeight, null, textFamily, nu.a_2.a1(0), null, null, nu.a_2.S0(1.1), new r_2(false), new j_2(i_2.a, 0), 15073113), new z_2(0L, nu.a_2.a1(18), FontWeights.semiBoldWeight, null, textFamily, nu.a_2.a1(0), null, null, nu.a_2.S0(1.1), new r_2(false), new j_2(i_2.a, 0), 15073113), new z_2(0L, nu.a_2.a1(18), FontWeights.mediumWeight, null, textFamily, nu.a_2.a1(0), null, null, nu.a_2.S0(1.1), new r_2(false), new j_2(i_2.a, 0), 15073113), new z_2(0L, nu.a_2.a1(18), FontWeights.mediumWeight, null, textFamily, nu.a_2.a1(0), null, null, nu.a_2.S0(1.5), new r_2(false), new j_2(i_2.a, 0), 15073113), new z_2(0L, nu.a_2.a1(15), FontWeights.mediumWeight, null, textFamily, nu.a_2.a1(0), null, null, nu.a_2.S0(1.5), new r_2(false), new j_2(i_2.a, 0), 15073113), new z_2(0L, nu.a_2.a1(14), FontWeights.mediumWeight, null, textFamily, nu.a_2.a1(0), null, null, nu.a_2.S0(1.5), new r_2(false), new j_2(i_2.a, 0), 15073113), new z_2(0L, nu.a_2.a1(14), FontWeights.mediumWeight, null, textFamily, nu.a_2.S0(-0.04), null, null, nu.a_2.S0(1.5), new r_2(false), new j_2(i_2.a, 0), 15073113), new z_2(0L, nu.a_2.a1(12), FontWeights.semiBoldWeight, null, textFamily, nu.a_2.a1(0), null, null, nu.a_2.S0(1.5), new r_2(false), new j_2(i_2.a, 0), 15073113), new z_2(0L, nu.a_2.a1(12), FontWeights.mediumWeight, null, textFamily, nu.a_2.a1(0), null, null, nu.a_2.S0(1.5), new r_2(false), new j_2(i_2.a, 0), 15073113), new z_2(0L, nu.a_2.a1(24), FontWeights.regularWeight, null, textFamily, nu.a_2.a1(0), null, null, nu.a_2.S0(1.5), new r_2(false), new j_2(i_2.a, 0), 15073113), new z_2(0L, nu.a_2.a1(16), FontWeights.regularWeight, null, textFamily, nu.a_2.a1(0), null, null, nu.a_2.S0(1.5), new r_2(false), new j_2(i_2.a, 0), 15073113), new z_2(0L, nu.a_2.a1(14), FontWeights.lightWeight, null, textFamily, nu.a_2.a1(0), null, null, nu.a_2.S0(1.5), new r_2(false), new j_2(i_2.a, 0), 15073113), new z_2(0L, nu.a_2.a1(12), FontWeights.regularWeight, null, textFamily, nu.a_2.a1(0), null, null, nu.a_2.S0(1.5), new r_2(false), new j_2(i_2.a, 0), 15073113), new z_2(0L, nu.a_2.a1(10), FontWeights.mediumWeight, null, textFamily, nu.a_2.a1(0), null, null, nu.a_2.S0(1.5), new r_2(false), new j_2(i_2.a, 0), 15073113), new z_2(0L, nu.a_2.a1(10), FontWeights.regularWeight, null, textFamily, nu.a_2.a1(0), null, null, nu.a_2.S0(1.5), new r_2(false), new j_2(i_2.a, 0), 15073113), new z_2(0L, nu.a_2.a1(55), FontWeights.regularWeight, null, jalnanFamily, nu.a_2.a1(0), null, null, nu.a_2.S0(1.1), new r_2(false), new j_2(i_2.a, 0), 15073113), new z_2(0L, nu.a_2.a1(30), FontWeights.regularWeight, null, jalnanFamily, nu.a_2.a1(0), null, null, nu.a_2.S0(1.1), new r_2(false), new j_2(i_2.a, 0), 15073113), new z_2(0L, nu.a_2.a1(28), FontWeights.regularWeight, null, jalnanFamily, nu.a_2.a1(0), null, null, nu.a_2.S0(1.1), new r_2(false), new j_2(i_2.a, 0), 15073113), new z_2(0L, nu.a_2.a1(25), FontWeights.regularWeight, null, jalnanFamily, nu.a_2.a1(0), null, null, nu.a_2.S0(1.1), new r_2(false), new j_2(i_2.a, 0), 15073113), new z_2(0L, nu.a_2.a1(20), FontWeights.regularWeight, null, jalnanFamily, nu.a_2.a1(0), null, null, nu.a_2.S0(1.1), new r_2(false), new j_2(i_2.a, 0), 15073113), new z_2(0L, nu.a_2.a1(18), FontWeights.regularWeight, null, jalnanFamily, nu.a_2.a1(0), null, null, nu.a_2.S0(1.1), new r_2(false), new j_2(i_2.a, 0), 15073113), new z_2(0L, nu.a_2.a1(10), FontWeights.regularWeight, null, jalnanFamily, nu.a_2.a1(0), null, null, nu.a_2.S0(1.5), new r_2(false), new j_2(i_2.a, 0), 15073113), new z_2(0L, nu.a_2.a1(24), FontWeights.regularWeight, null, jalnanFamily, nu.a_2.a1(0), null, null, nu.a_2.S0(1.5), new r_2(false), new j_2(i_2.a, 0), 15073113));
        resolver = new k3_2(PreviewLambdas.INSTANCE);
    }
}
