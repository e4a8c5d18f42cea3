/*
 * Wraps either an SQLiteDatabase or an SQLiteProgram behind one type. Every method casts delegate
 * to the type it needs, so calling a database method on a program wrapper, or a bind method on a
 * database wrapper, throws ClassCastException. Only close() reads kind.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;

import sqlite.DatabaseCallback;

public class SqliteProgramWrapper implements Closeable
{
    /**
     * A shared empty array, passed as the selection arguments of each raw query.
     */
    public static final String[] NO_ARGS = new String[ 0 ];
    // 0 wraps an SQLiteDatabase, any other value an SQLiteProgram
    public final int kind;
    public final SQLiteClosable delegate;

    public SqliteProgramWrapper( SQLiteClosable closable, int kind )
    {
        this.kind = kind;
        delegate = closable;
    }

    public Cursor rawQuery( String sql )
    {
        return queryWithCallback( new PlainSqlQuery( sql ) );
    }

    public Cursor queryWithCallback( DatabaseCallback callback )
    {
        // The callback serves both as the hook the factory calls and as the source of the SQL:
        // getDatabaseName supplies the statement text, and the edit table is null.
        CallbackCursorFactory callbackCursorFactory = new CallbackCursorFactory(
                callback );
        return ( ( SQLiteDatabase ) delegate ).rawQueryWithFactory( callbackCursorFactory,
                callback.getDatabaseName(), NO_ARGS, null );
    }

    public void beginTransaction2()
    {
        ( ( SQLiteDatabase ) delegate ).beginTransaction();
    }

    public void endTransaction2()
    {
        ( ( SQLiteDatabase ) delegate ).endTransaction();
    }

    public void setTransactionSuccessful2()
    {
        ( ( SQLiteDatabase ) delegate ).setTransactionSuccessful();
    }

    /**
     * Bind indexes follow SQLiteProgram, where the first placeholder is 1.
     */
    public void bindLong2( int index, long value )
    {
        ( ( SQLiteProgram ) delegate ).bindLong( index, value );
    }

    public void bindNull2( int index )
    {
        ( ( SQLiteProgram ) delegate ).bindNull( index );
    }

    public void bindString2( int index, String value )
    {
        ( ( SQLiteProgram ) delegate ).bindString( index, value );
    }

    public void bindBlob2( int index, byte[] value )
    {
        ( ( SQLiteProgram ) delegate ).bindBlob( index, value );
    }

    @Override
    final public void close()
    {
        // For example, a wrapper built by CallbackCursorFactory has kind 1 and closes its query,
        // not the database.
        switch ( kind )
        {
            case 0:
                ( ( SQLiteDatabase ) delegate ).close();
                return;
            default:
                ( ( SQLiteProgram ) delegate ).close();
        }
    }

    public void execSQL2( String sql )
    {
        ( ( SQLiteDatabase ) delegate ).execSQL( sql );
    }

}
