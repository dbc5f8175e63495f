/*
 * PriceSource that stores one price and returns it unchanged from value().
 */
package app.pricing.model;

public final class FixedPrice implements PriceSource {
	public final double value;

	public FixedPrice(double value) {
		this.value = value;
	}

	@Override
	public final double value() {
		return this.value;
	}
}
