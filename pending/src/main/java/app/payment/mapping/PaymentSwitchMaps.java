/*
 * Builds two int tables at class load, each sized to the value count of PurchaseCode or Currency.
 * Only slot 0 of each is set to 1, and every other slot stays 0.
 */
package app.payment.mapping;

import app.payment.Currency;
import app.purchase.PurchaseCode;

// Ordinal lookup tables used by switches over enums.
public abstract class PaymentSwitchMaps {
	public static final int[] purchaseCodeMap;
	public static final int[] currencySymbol;

	static {
		int[] codes = new int[PurchaseCode.values().length];
		try {
			codes[0] = 1;
		} catch (NoSuchFieldError e) {
		}
		purchaseCodeMap = codes;
		int[] currencies = new int[Currency.values().length];
		try {
			currencies[0] = 1;
		} catch (NoSuchFieldError e) {
		}
		currencySymbol = currencies;
	}
}
