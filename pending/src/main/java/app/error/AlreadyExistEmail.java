/*
 * ApiError subtype carrying one non-null from string. Its equals, hashCode and toString all derive
 * from that one field. Two instances with equal from values therefore compare equal and hash
 * alike.
 */
package app.error;

import app.obritec.ui2.AddressFormKt;
import util.ToStringHelper;

public final class AlreadyExistEmail extends ApiError
{

    public final String from;

    public AlreadyExistEmail(String from)
    {
        // The null check runs before anything is stored, so a built instance never holds a null
        // from.
        AddressFormKt.checkParameterNotNull(from, "from");
        super();
        this.from = from;
    }

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof AlreadyExistEmail))
                return false;
            obj = (AlreadyExistEmail)obj;
            if (!AddressFormKt.safeEquals(from, ((AlreadyExistEmail) (obj)).from))
                return false;
        }
        return true;
    }

    public final int hashCode()
    {
        // The hash is exactly from's hash, matching equals, which compares from alone.
        return from.hashCode();
    }

    public final String toString()
    {
        return ToStringHelper.appendString(new StringBuilder("AlreadyExistEmail(from="), from, ")");
    }
}
