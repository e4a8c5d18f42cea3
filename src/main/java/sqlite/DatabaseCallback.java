/*
 * Contract that supplies a database name and a hook run with the database wrapper on creation.
 */
package sqlite;

import app.sqlite.SqliteProgramWrapper;

public interface DatabaseCallback {

    String getDatabaseName();

    void onCreate(SqliteProgramWrapper db);

}
