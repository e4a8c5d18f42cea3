package com.calrelin.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    /**
     * Holds the custom permission string declared for this package.
     */
    public static final class permission {
        public static final String C2D_MESSAGE="com.calrelin.app.permission.C2D_MESSAGE";
    }
}
