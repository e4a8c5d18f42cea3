package app.time;

/**
Time constants.
*/
public abstract class TimeConstants
implements Comparable {
    
    // Zero index.
    public static final int ZERO_INDEX = 0;
    
    // 9,223,372,036,854,775,807
    public static final long MAX_VALUE = Long.MAX_VALUE;
    
    // -9,223,372,036,854,775,805
    public static final long MIN_VALUE = -9223372036854775805L;

    static {
        // Reads TimeInMilliSeconds.ZERO_INDEX; the value is not used.
        int zeroIndex = TimeInMilliSeconds.ZERO_INDEX;
    }
}
