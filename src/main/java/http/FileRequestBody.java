/*
 * Streams a file into an OkHttp request body, reporting the given media type and the file's
 * current length.
 */
package http;

import java.io.File;
import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A file as a request body (a photo upload's part), sent with the given content type; kind 0 is
 * the whole file.
 */
public final class FileRequestBody extends RequestBody {
    public final MediaType contentType;
    public final File file;
    public final int kind;

    public FileRequestBody(MediaType contentType, File file, int kind) {
        this.contentType = contentType;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        // Read each time it is asked, so it follows the file's size at that moment; File.length
        // reports 0 for a missing file.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new source is opened on each call, so the body can be written more than once.
        // Try-with-resources closes the file even when the write fails.
        try (Source source = Okio.source(file)) {
            sink.writeAll(source);
        }
    }
}
