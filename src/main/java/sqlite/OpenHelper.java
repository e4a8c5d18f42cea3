package sqlite;

import java.io.Closeable;

import app.sqlite.SqliteProgramWrapper;

/**
 * Being Closeable, a helper can be released with close() or try-with-resources.
 */
public interface OpenHelper extends Closeable {

    /**
     * Returns the database used for reading and writing.
     *
     * @return a read/write database object
     */
    SqliteProgramWrapper getWritableDatabase();

    /**
     * Enables or disables the use of write-ahead logging for the database.
     *
     * @param enabled True if write-ahead logging should be enabled, false if it
     * should be disabled.
     */
    void setWriteAheadLoggingEnabled(boolean enabled);
}
