/*
 * Privacy levels, each paired with the string form stored in apiValue.
 */
package app.click;

public enum PrivacyLevel {
    /**
     * NONE has a null apiValue rather than a string.
     */
    NONE((String) null),
    ONLY_ME("only_me"),
    FRIENDS("friends"),
    EVERYONE("everyone");

    public final String apiValue;

    private PrivacyLevel(String apiValue) {
        this.apiValue = apiValue;
    }
}
