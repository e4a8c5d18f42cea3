package sqlite;

import database.DatabaseConfig;

/**
 * Factory class to create instances of {@link OpenHelper} from a {@link DatabaseConfig}.
 */
public interface OpenHelperFactory {
    /**
     * Creates an instance of {@link OpenHelper} with the given configuration.
     * @param configuration The configuration to use while creating the open helper.
     *
     * @return An open helper which can be used to open a database.
     */
    OpenHelper createOpenHelper(DatabaseConfig configuration);
}
