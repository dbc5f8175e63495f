/*
 * Value object for an error body with a path, method, status, message, timestamp, code and three
 * opt strings. It is built through a constructor that takes a bitmask of which arguments to keep.
 * A field whose bit is clear falls back to an empty string, zero or a timestamp produced at
 * construction. equals and hashCode cover all nine fields. Companion hands out
 * NetworkExceptionBodySerializer.INSTANCE.
 */
package app.error;

import com.google.android.gms.measurement.internal.a_2;
import app.compat.internal.ComposeUtils;
import app.ui.compose6.HashCodes;
import app.date.DateTime;
import app.obritec.ui2.AddressFormKt;
import util.ToStringHelper;
import xj.h_2;

@h_2
public final class NetworkExceptionBody
{

    /**
     * Shared static entry point through which callers obtain this type's serializer.
     */
    public static final NetworkExceptionBodyCompanion Companion = new NetworkExceptionBodyCompanion();
    public final int code;
    public final String message;
    public final String method;
    public final String opt;
    public final String opt2;
    public final String opt3;
    public final String path;
    public final int status;
    public final DateTime timestamp;

    // Each bit of seenMask marks a field that was present; absent fields get their defaults.
    public NetworkExceptionBody(int seenMask, String path, String method, int status, String message, DateTime timestamp, int code, 
            String opt, String opt2, String opt3)
    {
        if ((seenMask & 0) != 0)
        {
            com.bumptech.glide.e_2.V0(seenMask, 0, NetworkExceptionBodySerializer.descriptor);
            throw null;
        }
        // Bits follow parameter order: 1 path, 2 method, 4 status, 8 message, 0x10 timestamp, 0x20
        // code, 0x40 opt, 0x80 opt2, 0x100 opt3. For example, seenMask 0x29 (0x20 + 8 + 1) keeps
        // path, message and code and defaults the other six.
        if ((seenMask & 1) == 0)
            this.path = "";
        else
            this.path = path;
        if ((seenMask & 2) == 0)
            this.method = "";
        else
            this.method = method;
        if ((seenMask & 4) == 0)
            this.status = 0;
        else
            this.status = status;
        if ((seenMask & 8) == 0)
            this.message = "";
        else
            this.message = message;
        if ((seenMask & 0x10) == 0)
        {
            // With bit 0x10 clear, the timestamp comes from a_2.m evaluated now, not from the
            // timestamp argument, so this default varies with construction time.
            DateTime.Companion.getClass();
            this.timestamp = new DateTime(a_2.m("systemUTC().instant()"));
        } else
        {
            this.timestamp = timestamp;
        }
        if ((seenMask & 0x20) == 0)
            this.code = 0;
        else
            this.code = code;
        if ((seenMask & 0x40) == 0)
            this.opt = "";
        else
            this.opt = opt;
        if ((seenMask & 0x80) == 0)
            this.opt2 = "";
        else
            this.opt2 = opt2;
        if ((seenMask & 0x100) == 0)
            this.opt3 = "";
        else
            this.opt3 = opt3;
    }

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof NetworkExceptionBody))
                return false;
            obj = (NetworkExceptionBody)obj;
            String s = ((NetworkExceptionBody) (obj)).path;
            // All nine fields must match. Strings and the timestamp go through
            // AddressFormKt.safeEquals, while status and code compare as plain ints.
            if (!AddressFormKt.safeEquals(path, s) || !AddressFormKt.safeEquals(method, ((NetworkExceptionBody) (obj)).method) || status != ((NetworkExceptionBody) (obj)).status || !AddressFormKt.safeEquals(message, ((NetworkExceptionBody) (obj)).message) || !AddressFormKt.safeEquals(timestamp, ((NetworkExceptionBody) (obj)).timestamp) || code != ((NetworkExceptionBody) (obj)).code || !AddressFormKt.safeEquals(opt, ((NetworkExceptionBody) (obj)).opt) || !AddressFormKt.safeEquals(opt2, ((NetworkExceptionBody) (obj)).opt2) || !AddressFormKt.safeEquals(opt3, ((NetworkExceptionBody) (obj)).opt3))
                return false;
        }
        return true;
    }

    public final int hashCode()
    {
        // Fields are folded in constructor order (path, method, status, message, timestamp, code,
        // opt, opt2, opt3) with a factor of 31 at each step, so the hash agrees with equals over
        // every field.
        return opt3.hashCode() + ComposeUtils.hashStringCombine(opt2, ComposeUtils.hashStringCombine(opt, (HashCodes.hashObjectCombine(timestamp, ComposeUtils.hashStringCombine(message, (ComposeUtils.hashStringCombine(method, path.hashCode() * 31, 31) + status) * 31, 31), 31) + code) * 31, 31), 31);
    }

    public final String toString()
    {
        // Builds text in constructor order, like NetworkExceptionBody(path=…, method=…, …,
        // opt3=…), with the last field and the closing parenthesis appended by ToStringHelper.
        StringBuilder stringbuilder = (new StringBuilder("NetworkExceptionBody(path=")).append(path).append(", method=").append(method).append(", status=").append(status).append(", message=").append(message).append(", timestamp=");
        stringbuilder.append(timestamp).append(", code=").append(code).append(", opt=").append(opt).append(", opt2=").append(opt2).append(", opt3=");
        return ToStringHelper.appendString(stringbuilder, opt3, ")");
    }
}
