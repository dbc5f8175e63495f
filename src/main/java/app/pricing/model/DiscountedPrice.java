/*
 * PriceSource holding a price value plus a boolean flag; value() returns the stored value
 * unchanged, regardless of the flag.
 */
package app.pricing.model;

public final class DiscountedPrice implements PriceSource {
	public final boolean flag;
	public final double value;

	public DiscountedPrice(double value, boolean flag) {
		this.value = value;
		this.flag = flag;
	}

	@Override
	public final double value() {
		return this.value;
	}
}
