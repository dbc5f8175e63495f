package app.error;

import app.obritec.ui2.AddressFormKt;
import util.ToStringHelper;

/**
 * Keyed by email; equal addresses give equal errors and equal hashes.
 */
public final class InactiveId extends ApiError
{

    public final String email;

    public InactiveId(String email)
    {
        // Null is refused up front, since hashCode calls email.hashCode() directly.
        AddressFormKt.checkParameterNotNull(email, "email");
        super();
        this.email = email;
    }

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof InactiveId))
                return false;
            obj = (InactiveId)obj;
            if (!AddressFormKt.safeEquals(email, ((InactiveId) (obj)).email))
                return false;
        }
        return true;
    }

    public final int hashCode()
    {
        return email.hashCode();
    }

    public final String toString()
    {
        return ToStringHelper.appendString(new StringBuilder("InactiveId(email="), email, ")");
    }
}
