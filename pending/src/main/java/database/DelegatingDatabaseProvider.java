/*
 * Forwards both the query call c and getDatabase to a wrapped target. The target is treated as a
 * DatabaseSource in mode 0 and as a RoomSqliteDriver in any other mode.
 */
package database;

import androidx.room.a0_2;
import kotlin.jvm.functions.Function1;
import room.sqlite.driver.RoomSqliteDriver;
import sqlite.DbConnection;
import suspending.Continuation3;

public final class DelegatingDatabaseProvider implements DatabaseHolder, a0_2 {
    public final int mode;
    /**
     * Its type must match the mode, or the first call fails with ClassCastException.
     */
    public final Object target;

    public DelegatingDatabaseProvider(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object c(String str, Function1 function1, Continuation3 continuation3) {
        switch (this.mode) {
            case 0:
                return ((DatabaseSource) this.target).c(str, function1, continuation3);
            default:
                return ((RoomSqliteDriver) this.target).c(str, function1, continuation3);
        }
    }

    @Override
    public final DbConnection getDatabase() {
        switch (this.mode) {
            case 0:
                // Reads the connection field directly rather than calling a method.
                return ((DatabaseSource) this.target).connection;
            default:
                return ((RoomSqliteDriver) this.target).connection;
        }
    }
}
