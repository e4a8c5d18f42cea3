package app.ui;

public abstract class ApiResponse {
    public final Object data;
    public final Boolean flag;
    public final String message;

    // Bit 2 of the mask drops the message, bit 4 drops the flag.
    public ApiResponse(Object data, String message, Boolean flag, int mask) {
        // Data is never masked out.
        String resolvedMessage = (mask & 2) != 0 ? null : message;
        Boolean resolvedFlag = (mask & 4) != 0 ? null : flag;
        this.data = data;
        this.message = resolvedMessage;
        this.flag = resolvedFlag;
    }
}
