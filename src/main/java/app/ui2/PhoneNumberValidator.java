package app.ui2;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import kotlin.jvm.internal.Intrinsics;

/**
 * Validates a number against a region code using the shared PhoneNumberUtil instance taken at
 * construction.
 */
public final class PhoneNumberValidator {
    public final PhoneNumberUtil phoneUtil;

    public PhoneNumberValidator() {
        PhoneNumberUtil instance = PhoneNumberUtil.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        this.phoneUtil = instance;
    }

    public final boolean isValidNumber(String number, String countryCode) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        PhoneNumber parsedNumber;
        // Any Throwable from parsing gives no number, so unparseable input returns false instead
        // of throwing.
        try {
            parsedNumber = this.phoneUtil.parse(number, countryCode);
        } catch (Throwable e) {
            parsedNumber = null;
        }
        if (parsedNumber == null) {
            return false;
        }
        // The number's region is resolved from its calling code (and leading digits where several
        // regions share it); it is valid only when that region's metadata knows its type.
        return this.phoneUtil.isValidNumber(parsedNumber);
    }
}
