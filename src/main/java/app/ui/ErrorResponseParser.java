package app.ui;

import app.net.ResponseContent;

import app.http.HttpError;
import app.http.HttpResult;

import com.app.calrelin.data.ErrorResponse;
import com.google.gson.Gson;

import java.io.StringReader;

import kotlin.jvm.internal.Intrinsics;
import app.json.JsonStreamReader;
import app.logging.AppLog;
import app.reflect.ClassWrapper;
import app.text.TextUtil;

public final class ErrorResponseParser {
    public final Gson gson;

    public ErrorResponseParser(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    public final ErrorResponse parseError(Exception exc) {
        ErrorResponse errorResponse;
        Intrinsics.checkNotNullParameter(exc, "error");
        // Any non-HTTP exception is treated as a network failure.
        if (!(exc instanceof HttpError)) {
            AppLog.tree.debug("errorBody : %s", exc.getMessage());
            return new ErrorResponse(null, null, null, "Not HTTP Error Couldn't reach the server, Check your network connection.", null, null, 55, null);
        }
        try {
            HttpResult response = ((HttpError) exc).response;
            ResponseContent body;
            String errorBody;
            if (response != null && (body = response.errorBody) != null) {
                // Reading the body consumes it; it can be read only once.
                errorBody = body.readString();
            } else {
                errorBody = null;
            }
            AppLog.tree.debug("http errorBody : %s", errorBody);
            Gson gson = this.gson;
            gson.getClass();
            Object parsed = null;
            if (errorBody != null) {
                JsonStreamReader reader = new JsonStreamReader(new StringReader(errorBody));
                // Strict parsing: malformed JSON raises an error and yields the parsing fallback.
                reader.lenient = false;
                parsed = gson.c(reader, ErrorResponse.class);
                // Fails if the body has data left after the first JSON value.
                Gson.a(parsed, reader);
            }
            // A missing body makes parsed null, and the null check below throws, giving the
            // parsing fallback.
            Object result = ClassWrapper.wrap(ErrorResponse.class).cast(parsed);
            Intrinsics.checkNotNullExpressionValue(result, "gson.fromJson(errorBody,…rrorResponse::class.java)");
            errorResponse = (ErrorResponse) result;
        } catch (Exception e) {
            // Any failure while reading or parsing ends here; the caller always gets an
            // ErrorResponse.
            errorResponse = new ErrorResponse(null, null, null, "Parsing Error Couldn't reach the server, Check your network connection.", null, null, 55, null);
            AppLog.tree.debug(TextUtil.concat("Parsing error ", e.getLocalizedMessage()));
        }
        return errorResponse;
    }
}
