/*
 * ErcState subtype whose implementations also report an Instant through getDate.
 */
package app.goods;

import kotlinx.datetime.Instant;

public interface DatedOrderState extends ErcState {
    Instant getDate();
}
