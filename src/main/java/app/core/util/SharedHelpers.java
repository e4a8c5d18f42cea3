/*
 * Stateless static helpers that the app's data classes and screens call for repeated string
 * building, hashing and Glide image requests.
 */
package app.core.util;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Shared string, hash and image-load steps of the app's data classes and screens.
 */
public final class SharedHelpers {

    private SharedHelpers() {
    }

    /**
     * One step of a data-class hash: (hash + value.hashCode()) * factor.
     */
    public static int hashStep(int hash, int factor, String value) {
        // Example: hash 1, factor 31 and value "a" (hashCode 97) give (1 + 97) * 31 = 3038. A null
        // value throws NullPointerException.
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Loads host + path with the given placeholder shown until the image arrives.
     */
    public static RequestBuilder loadWithPlaceholder(String host, String path, RequestManager requestManager, int placeholder) {
        // Host and path are joined by plain concatenation, so any separating slash must already be
        // in one of them.
        return (RequestBuilder) requestManager.load(host + path).placeholder(placeholder);
    }

    /**
     * The prefix followed by the number.
     */
    public static String withPrefix(int value, String prefix) {
        // Example: withPrefix(5, "id=") returns "id=5".
        return prefix + value;
    }

    public static String concat(String first, String second) {
        // A null argument becomes the text "null" instead of failing.
        return first + second;
    }

    public static String join(Object first, Object second, Object third) {
        // The leading empty string forces string concatenation, so numbers are joined rather than
        // added: join(1, 2, 3) is "123".
        return "" + first + second + third;
    }

    /**
     * Appends the value and the suffix to the builder and returns the whole text.
     */
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        // The builder is changed in place, so the caller's builder keeps the appended text
        // afterwards.
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
