package app.goods;

import app.date.DateTime;

/**
 * Order states that carry a date, read through getDate.
 */
public interface DatedOrderState extends ErcState {
    DateTime getDate();
}
