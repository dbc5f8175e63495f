/*
 * ApiError subtype holding a non-null endDateTime plus two ints, limitTime and limitCount.
 * Equality needs all three to match, and the hash combines them in that order with a factor of 31.
 */
package app.error;

import app.date.DateTime;
import app.obritec.ui2.AddressFormKt;
import util.ToStringHelper;

public final class Wait extends ApiError
{

    public final DateTime endDateTime;
    public final int limitCount;
    public final int limitTime;

    public Wait(DateTime endDateTime, int limitTime, int limitCount)
    {
        // Only endDateTime is checked for null, since the two ints cannot be null.
        AddressFormKt.checkParameterNotNull(endDateTime, "endDateTime");
        super();
        this.endDateTime = endDateTime;
        this.limitTime = limitTime;
        this.limitCount = limitCount;
    }

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (!(obj instanceof Wait))
                return false;
            obj = (Wait)obj;
            if (!AddressFormKt.safeEquals(endDateTime, ((Wait) (obj)).endDateTime) || limitTime != ((Wait) (obj)).limitTime || limitCount != ((Wait) (obj)).limitCount)
                return false;
        }
        return true;
    }

    public final int hashCode()
    {
        int i = endDateTime.hashCode();
        // Standard 31-based fold in field order. For example, a DateTime hash of 1, limitTime 2
        // and limitCount 3 gives (2 + 31) * 31 + 3 = 1026.
        return (limitTime + i * 31) * 31 + limitCount;
    }

    public final String toString()
    {
        StringBuilder stringbuilder = (new StringBuilder("Wait(endDateTime=")).append(endDateTime).append(", limitTime=").append(limitTime).append(", limitCount=");
        return ToStringHelper.appendInt(stringbuilder, limitCount, ")");
    }
}
