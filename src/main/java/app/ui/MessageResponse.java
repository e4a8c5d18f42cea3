/*
 * Holds only a message: mask 4 drops the flag, and data is null.
 */
package app.ui;

public class MessageResponse extends ApiResponse {
    public MessageResponse(String message) {
        super(null, message, null, 4);
    }
}
