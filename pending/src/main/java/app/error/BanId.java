/*
 * ApiError subtype carrying one non-null helpEmail string. Its equals, hashCode and toString all
 * derive from that one field. Two instances with equal helpEmail values therefore compare equal
 * and hash alike.
 */
package app.error;

import app.obritec.ui2.AddressFormKt;
import util.ToStringHelper;

public final class BanId extends ApiError
{

    public final String helpEmail;

    public BanId(String helpEmail)
    {
        // The null check runs before anything is stored, so helpEmail is never null afterwards.
        AddressFormKt.checkParameterNotNull(helpEmail, "helpEmail");
        super();
        this.helpEmail = helpEmail;
    }

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof BanId))
                return false;
            obj = (BanId)obj;
            if (!AddressFormKt.safeEquals(helpEmail, ((BanId) (obj)).helpEmail))
                return false;
        }
        return true;
    }

    public final int hashCode()
    {
        // The hash is helpEmail's own hash, consistent with equals comparing only helpEmail.
        return helpEmail.hashCode();
    }

    public final String toString()
    {
        return ToStringHelper.appendString(new StringBuilder("BanId(helpEmail="), helpEmail, ")");
    }
}
