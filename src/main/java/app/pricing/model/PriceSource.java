/*
 * Exposes a price as a double; DiscountedPrice and FixedPrice implement it.
 */
package app.pricing.model;

public interface PriceSource {
	double value();
}
