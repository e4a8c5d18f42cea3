package app.ui;

public final class FlagResponse extends ApiResponse {
    public FlagResponse(Boolean flag, int mask) {
        // Mask bit 1 drops the flag; 2 makes the base keep it.
        super(null, null, (mask & 1) != 0 ? null : flag, 2);
    }

    public FlagResponse(Boolean flag) {
        this(flag, 0);
    }

    public FlagResponse() {
        this(null, 1);
    }
}
