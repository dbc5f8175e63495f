package app.goods;

/**
 * Hilt's marker for the goods activity's injector, which the activity component implements; that activity has no fields
 * to inject.
 */
public interface GoodsInjector {
}
