package app.goods;

/**
 * Hilt's injector of the goods activity, which the activity component implements: it sets the activity's share
 * helper.
 */
public interface GoodsInjector {
    void injectObriTecActivity(kr.landebex.solroro.feature.obritec.ObriTecActivity activity);
}
