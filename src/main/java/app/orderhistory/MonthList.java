/*
 * Exposes the twelve java.time.Month constants, from January to December, as Kotlin EnumEntries.
 */
package app.orderhistory;

import java.time.Month;

public abstract class MonthList {

    public static final kotlin.enums.EnumEntries months = kotlin.enums.EnumEntriesKt.enumEntries(Month.values());

}
