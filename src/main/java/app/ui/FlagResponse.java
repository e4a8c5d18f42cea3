package app.ui;

public class FlagResponse extends ApiResponse {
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

    FlagResponse(Object data, String message, Boolean flag) {
        super(data, message, flag, 0);
    }

    /** A request started (true) or ended (false). */
    public static final class Loading extends FlagResponse {
        public Loading(boolean isLoading) {
            super(null, null, isLoading);
        }
    }

    /** A request's answer, in data: a DataResponse, as the screens' collectors look for. */
    public static final class Success extends DataResponse {
        public Success(Object data) {
            super(data);
        }
    }

    /** A request failed; message tells why: a MessageResponse, as the collectors look for. */
    public static final class Error extends MessageResponse {
        public Error(String message) {
            super(message);
        }
    }
}
