/*
 * Three options, each tied to a fixed string held in key.
 */
package app.core.util;

public enum DataProcessingOption {
    OPTIONS("data_processing_options"),
    COUNTRY("data_processing_options_country"),
    STATE("data_processing_options_state");

    public final String key;

    DataProcessingOption(String key) {
        this.key = key;
    }
}
