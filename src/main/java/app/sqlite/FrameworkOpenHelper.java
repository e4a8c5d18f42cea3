/*
 * Opens one shared DatabaseHelper on first use and hands out its writable wrapper. Creation and
 * the write-ahead logging setting are both guarded by lock, and the setting is stored so that a
 * helper built later starts with it.
 */
package app.sqlite;

import android.content.Context;
import android.os.Build;

import dbfiles.DatabaseDeleter;

import sqlite.OpenHelper;

import java.io.File;

public final class FrameworkOpenHelper implements OpenHelper
{

    public final DatabaseDeleter callback;

    public final Context context;

    /**
     * Null until the first getOrCreateDatabase call, and read or written only under lock.
     */
    public DatabaseHelper database;

    public final boolean useNoBackupDir;

    public final Object lock;

    public final String name;

    public boolean writeAheadLoggingEnabled;

    public FrameworkOpenHelper( Context context, String name,
            DatabaseDeleter callback, boolean useNoBackupDir )
    {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDir = useNoBackupDir;
        lock = new Object();
    }

    public final DatabaseHelper getOrCreateDatabase()
    {
        synchronized ( lock )
        {
            if ( database == null )
            {
                SqliteProgramWrapper[] databaseReferenceArr = new SqliteProgramWrapper[ 1 ];
                // getNoBackupFilesDir exists from API 23. On older versions, with a null name, or
                // when useNoBackupDir is false, the name goes to DatabaseHelper unchanged.
                if ( Build.VERSION.SDK_INT >= 23 && name != null && useNoBackupDir )
                {
                    File file = new File( context.getNoBackupFilesDir(), name );
                    database = new DatabaseHelper( context, file.getAbsolutePath(),
                            databaseReferenceArr, callback );
                }
                else
                {
                    database = new DatabaseHelper( context, name, databaseReferenceArr, callback );
                }
                // Applies any setting made before the helper existed.
                database.setWriteAheadLoggingEnabled( writeAheadLoggingEnabled );
            }
            return database;
        }
    }

    @Override
    public final void close()
    {
        // close() goes through getOrCreateDatabase, so closing before first use still builds a
        // helper and then closes it.
        getOrCreateDatabase().close();
    }

    @Override
    public final SqliteProgramWrapper getWritableDatabase()
    {
        return getOrCreateDatabase().getWritableWrapper();
    }

    @Override
    public final void setWriteAheadLoggingEnabled( boolean enabled )
    {
        synchronized ( lock )
        {
            if ( database != null )
            {
                database.setWriteAheadLoggingEnabled( enabled );
            }
            writeAheadLoggingEnabled = enabled;
        }
    }

}
