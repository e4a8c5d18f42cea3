/*
 * Holds one SQL string, fixed at construction, as a database callback whose creation step does
 * nothing.
 */
package app.sqlite;

import sqlite.DatabaseCallback;

/**
 * A plain SQL query with no bound arguments.
 */
public final class PlainSqlQuery implements DatabaseCallback {
    public final String sql;

    public PlainSqlQuery(String sql) {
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
