/*
 * Holds two float sizes and a function that either calls composer.Q() or wraps a
 * PagerContentLambda over pagerState and adRewards in i0.e_2.a, then stores a RecomposeLambda on
 * the scope.
 */
package ads.reward

/**
 * Layout constants and components for ad reward pager.
 */
object AdRewardPagerLayout {

    @JvmField
    val itemWidth = 54f

    @JvmField
    val itemSpacing = 20f

    @JvmStatic
    fun AdRewardPagerContent(
        modifier: p1.p_2?, pagerState: o0.d_2, adRewards: List<*>, composer: d1.n_2, changed: Int,
    ) {
        var currentModifier = modifier
        composer.Y(1148196394)
        // Example: changed 0 with h and j both false gives 150, masked to 146, so composer.A()
        // picks the branch; h true with changed 0 gives 166, masked to 130, so the content is
        // built.
        if (((changed or 6 or (if (composer.h(pagerState)) 32 else 16) or (if (composer.j(adRewards)) 256 else 128)) and 0x93) == 146 && composer.A()) {
            composer.Q()
        } else {
            val defaultModifier = p1.p_2.a
            i0.e_2.a(
                defaultModifier, null, false,
                l1.c_2.e(877226752, composer, app.ui.compose.PagerContentLambda(9, pagerState, adRewards)),
                composer, 3078, 6,
            )
            currentModifier = defaultModifier
        }

        // Lets the runtime recompose this content with the same arguments
        val scope = composer.u()
        if (scope != null) {
            scope.d = app.dispatch2.RecomposeLambda(changed, 18, currentModifier, pagerState, adRewards)
        }
    }
}
