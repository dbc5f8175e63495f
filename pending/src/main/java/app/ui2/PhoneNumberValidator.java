package app.ui2;

import app.galnenor.ui.ArtistSelectionScreenKt;
import ig.Failure;
import java.util.List;
import java.util.logging.Level;
import kotlin.jvm.internal.Intrinsics;
import uc.PhoneMetadata;
import uc.PhoneNumber;
import uc.PhoneNumberUtil;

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
        PhoneMetadata metadata;
        Object obj;
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        PhoneNumberUtil phoneNumberUtil2 = this.phoneUtil;
        Object result;
        // Any Throwable from parsing is turned into a Failure and then null, so unparseable input
        // returns false instead of throwing.
        try {
            result = phoneNumberUtil2.r(countryCode, number);
        } catch (Throwable e) {
            result = ArtistSelectionScreenKt.createFailure(e);
        }
        if (result instanceof Failure) {
            obj = null;
        } else {
            obj = result;
        }
        PhoneNumber parsedNumber = (PhoneNumber) obj;
        if (parsedNumber == null) {
            return false;
        }
        String regionCode = null;
        int countryCallingCode = parsedNumber.countryCode_;
        // A calling code with no known regions is only logged, and region stays null.
        List regionCodeList = (List) phoneNumberUtil2.countryCallingCodeToRegionCodeMap.get(countryCallingCode);
        if (regionCodeList == null) {
            PhoneNumberUtil.logger.log(Level.INFO, "Missing/invalid country_code (" + countryCallingCode + ")");
        } else if (regionCodeList.size() != 1) {
            String nationalNumber = PhoneNumberUtil.getNationalSignificantNumber(parsedNumber);
            for (String candidateRegion : (List<String>) regionCodeList) {
                PhoneMetadata candidateMetadata = phoneNumberUtil2.getMetadataForRegion(candidateRegion);
                if (candidateMetadata.hasLeadingDigits) {
                    String leadingDigits = candidateMetadata.leadingDigits_;
                    if (!phoneNumberUtil2.regexCache.getPatternForRegex(leadingDigits).matcher(nationalNumber).lookingAt()) {
                        continue;
                    }
                } else if (phoneNumberUtil2.j(candidateMetadata, nationalNumber) == 12) {
                    // 12 is the unknown number type
                    continue;
                }
                regionCode = candidateRegion;
                break;
            }
        } else {
            regionCode = (String) regionCodeList.get(0);
        }
        String region = regionCode;
        int countryCode2 = parsedNumber.countryCode_;
        // "001" marks the non-geographical region, whose metadata is looked up by calling code
        // instead of by region.
        if ("001".equals(region)) {
            metadata = phoneNumberUtil2.getMetadataForNonGeographicalRegion(countryCode2);
        } else {
            metadata = phoneNumberUtil2.getMetadataForRegion(region);
        }
        // Fails when metadata is missing or when the region's own calling code differs from the
        // parsed one. "001" skips the code comparison.
        if (metadata == null || !("001".equals(region) || countryCode2 == phoneNumberUtil2.getCountryCodeForValidRegion(region))) {
            return false;
        }
        // Valid only when the number type for the resolved metadata is something other than 12.
        if (phoneNumberUtil2.j(metadata, PhoneNumberUtil.getNationalSignificantNumber(parsedNumber)) != 12) {
            return true;
        }
        return false;
    }
}
