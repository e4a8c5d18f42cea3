/*
 * Creates cursors for raw queries so that a DatabaseCallback sees each compiled query first:
 * newCursor wraps the query, passes it to the callback's onCreate, and only then builds a plain
 * SQLiteCursor over that same query.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import sqlite.DatabaseCallback;

public final class CallbackCursorFactory implements SQLiteDatabase.CursorFactory
{

    public final DatabaseCallback callback;

    public CallbackCursorFactory( DatabaseCallback callback )
    {
        this.callback = callback;
    }

    @Override
    public final Cursor newCursor( SQLiteDatabase database,
            SQLiteCursorDriver driver, String editTable,
            SQLiteQuery query )
    {
        // Kind 1 makes close() treat the delegate as an SQLiteProgram, which an SQLiteQuery is.
        SqliteProgramWrapper sqliteProgramWrapper = new SqliteProgramWrapper( query, 1 );
        callback.onCreate( sqliteProgramWrapper );
        return new SQLiteCursor( driver, editTable, query );
    }
}
