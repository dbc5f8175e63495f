package database;

import app.lanratro.util.OpenHelperFactory;
import functions.NoArgFunction;
import app.screen.compose.HomeComposablesKt;
import sqlite.DbConnection;

public final class DatabaseOpener implements NoArgFunction {
    public final int mode;
    public final OpenHelperFactory factory;
    public final String name;

    public DatabaseOpener(OpenHelperFactory openHelperFactory, String str, int i) {
        this.mode = i;
        this.factory = openHelperFactory;
        this.name = str;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                OpenHelperFactory openHelperFactory = this.factory;
                String str = this.name;
                // A new connection is opened on every invoke; nothing is cached.
                DbConnection connection = openHelperFactory.open(str);
                // Mode 0 opens a read-only connection.
                HomeComposablesKt.executeSql(connection, "PRAGMA query_only = 1");
                return connection;
            // Any mode other than 0 returns the connection without changing it.
            default:
                return this.factory.open(this.name);
        }
    }
}
