/*
 * Implemented by anything that can hand out its DbConnection.
 */
package database;

import sqlite.DbConnection;

public interface DatabaseHolder {
    DbConnection getDatabase();
}
