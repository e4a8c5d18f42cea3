package androidx.fragment.app;

import app.sqlite.SqliteProgramWrapper;

import sqlite.DatabaseCallback;

/**
 * A plain SQL query with no bound arguments.
 */
public final class b0_2 implements DatabaseCallback {
    public final String sql;

    public b0_2(String sql) {
        this.sql = sql;
    }

    @Override
    public String getDatabaseName() {
        return sql;
    }

    @Override
    public void onCreate(SqliteProgramWrapper db) {
    }
}
