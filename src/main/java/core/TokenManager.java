/*
 * A single method lets callers read the stored refresh token without knowing where it is kept.
 */
package core;

/**
 * Reads the stored Strava refresh token; an empty string means not connected.
 */
public interface TokenManager {
    String getStravaRefreshToken();
}
