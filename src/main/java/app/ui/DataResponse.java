/*
 * Holds only data: mask 6 sets bits 2 and 4, so ApiResponse drops both message and flag.
 */
package app.ui;

public class DataResponse extends ApiResponse {
    public DataResponse(Object data) {
        super(data, null, null, 6);
    }
}
