/*
 * Handles a corruption report by deleting the database files. It finds the wrapper for the
 * reported database through DatabaseHelper.getWrapper and logs its path. If the connection is
 * already closed, it deletes the main file at once; otherwise it lists the attached databases,
 * closes the wrapper and deletes each listed file.
 */
package app.sqlite;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import dbfiles.DatabaseDeleter;

import java.util.Iterator;
import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler
{

    public final DatabaseDeleter deleter;

    public final SqliteProgramWrapper[] wrappers;

    public CorruptionHandler( DatabaseDeleter deleter, SqliteProgramWrapper[] wrappers )
    {
        this.deleter = deleter;
        this.wrappers = wrappers;
    }

    @Override
    public final void onCorruption( SQLiteDatabase database )
    {
        SqliteProgramWrapper wrapper = DatabaseHelper.getWrapper( wrappers,
                database );

        deleter.getClass();
        Log.e( "SupportSQLite",
                "Corruption reported by sqlite on database: " + ( ( SQLiteDatabase ) wrapper.delegate ).getPath() );
        SQLiteDatabase db = ( SQLiteDatabase ) wrapper.delegate;
        // A closed connection cannot list its attached databases, so only its own path is deleted.
        if ( !db.isOpen() )
        {
            DatabaseDeleter.delete( db.getPath() );
            return;
        }
        List<Pair<String, String>> list = null;
        try
        {
            try
            {
                // A failure here leaves list null, which makes the finally block fall back to the
                // main path.
                list = db.getAttachedDbs();
            }
            catch ( SQLiteException ignored )
            {
            }
            // Closing comes before the deletions, and if close() throws, the finally block still
            // deletes the files.
            wrapper.close();
        }
        finally
        {
            // Delete every attached database file, or the main one if they could not be listed
            if ( list != null )
            {
                Iterator iterator = list.iterator();

                while ( iterator.hasNext() )
                {
                    // Each pair holds a database name and a file path, and second is the path.
                    DatabaseDeleter.delete( ( String ) ( ( Pair ) iterator.next() ).second );
                }
            }
            else
            {
                DatabaseDeleter.delete( db.getPath() );
            }
        }
    }
}
