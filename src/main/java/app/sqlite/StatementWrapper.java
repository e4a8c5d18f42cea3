/*
 * Wraps an SQLiteStatement as a kind-1 program and runs it, discarding the count of affected rows.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

public final class StatementWrapper extends SqliteProgramWrapper
{

    public final SQLiteStatement statement;

    public StatementWrapper( SQLiteStatement delegate )
    {
        super( delegate, 1 );
        statement = delegate;
    }

    public final void executeUpdateDelete()
    {
        statement.executeUpdateDelete();
    }
}
