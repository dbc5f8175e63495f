/*
 * Builds a fixed lookup from FIDO2 ErrorCode values to ErrorMessage objects once, when the class
 * initialises, and exposes it as errorCodeMap. The twelve pairs are copied into a LinkedHashMap,
 * so iterating it follows the listed order, starting with UNKNOWN_ERR.
 */
package app.fido;

import com.google.android.gms.fido.fido2.api.common.ErrorCode;

import java.util.LinkedHashMap;

import app.credential.ErrorMessage;
import app.lang.Pair2;
import app.ui5.RefreshBlock;
import app.ui5.UiScreensKt;

public abstract class Fido2ErrorCodes {

    public static final LinkedHashMap errorCodeMap;

    static {
        Pair2[] pairs = new Pair2[]{
                new Pair2(ErrorCode.UNKNOWN_ERR, new ErrorMessage(26)),
                new Pair2(ErrorCode.ABORT_ERR, new ErrorMessage(0)),
                new Pair2(ErrorCode.ATTESTATION_NOT_PRIVATE_ERR, new ErrorMessage(16)),
                new Pair2(ErrorCode.CONSTRAINT_ERR, new ErrorMessage(1)),
                new Pair2(ErrorCode.DATA_ERR, new ErrorMessage(3)),
                new Pair2(ErrorCode.INVALID_STATE_ERR, new ErrorMessage(10)),
                new Pair2(ErrorCode.ENCODING_ERR, new ErrorMessage(4)),
                new Pair2(ErrorCode.NETWORK_ERR, new ErrorMessage(12)),
                new Pair2(ErrorCode.NOT_ALLOWED_ERR, new ErrorMessage(14)),
                new Pair2(ErrorCode.NOT_SUPPORTED_ERR, new ErrorMessage(17)),
                new Pair2(ErrorCode.SECURITY_ERR, new ErrorMessage(22)),
                new Pair2(ErrorCode.TIMEOUT_ERR, new ErrorMessage(24))
        };
        // The 12 passed to UiScreensKt.mapCapacity matches the number of pairs listed above.
        LinkedHashMap map = new LinkedHashMap(UiScreensKt.mapCapacity(12));
        RefreshBlock.putAllPairs(map, pairs);
        errorCodeMap = map;
    }
}
