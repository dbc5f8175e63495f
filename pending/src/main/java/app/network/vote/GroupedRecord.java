/*
 * Exposes a record's id together with the id of its group.
 */
package app.network.vote;

public interface GroupedRecord {
    long getRecordId();

    long getGroupId();
}
