package app.goodsreturn;

/**
 * Common type for the goods return effects, such as ApplyReturnEffect and NoneEffect. It declares
 * no methods.
 */
public interface GoodsReturnEffect {
}
