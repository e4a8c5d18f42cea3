package G6;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Request body that sends the whole file with the given content type.
 */
public final class y_2 extends RequestBody {
    private final RequestBody body;

    public y_2(MediaType contentType, File file, int kind) {
        this.body = RequestBody.create(file, contentType);
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
