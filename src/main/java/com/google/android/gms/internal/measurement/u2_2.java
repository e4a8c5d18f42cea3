package com.google.android.gms.internal.measurement;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Shared string, hash and image-load steps of the app's data classes and screens.
 */
public final class u2_2 {

    private u2_2() {
    }

    /**
     * One step of a data-class hash: (hash + value.hashCode()) * factor.
     */
    public static int e(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Loads host + path with the given placeholder shown until the image arrives.
     */
    public static RequestBuilder f(String host, String path, RequestManager requestManager, int placeholder) {
        return (RequestBuilder) requestManager.load(host + path).placeholder(placeholder);
    }

    /**
     * The prefix followed by the number.
     */
    public static String h(int value, String prefix) {
        return prefix + value;
    }

    public static String i(String first, String second) {
        return first + second;
    }

    public static String j(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    /**
     * Appends the value and the suffix to the builder and returns the whole text.
     */
    public static String l(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
