package app.orderhistory;

import j$.time.Month;

public abstract class MonthList {

    /**
     * Month.values() returns a new array of the twelve months in calendar order. It is built once,
     * when the class initializes.
     */
    public static final un.b_2 months = kw.d_2.j(Month.values());

}
