package app.ui;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import com.app.calrelin.data.ErrorResponse;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import com.google.gson.internal.Primitives;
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
        if (!(exc instanceof HttpException)) {
            Timber.d("errorBody : %s", exc.getMessage());
            return new ErrorResponse(null, null, null, "Not HTTP Error Couldn't reach the server, Check your network connection.", null, null);
        }
        try {
            Response response = ((HttpException) exc).response();
            ResponseBody body;
            String errorBody;
            if (response != null && (body = response.errorBody()) != null) {
                // Reading the body consumes it; it can be read only once.
                errorBody = body.string();
            } else {
                errorBody = null;
            }
            Timber.d("http errorBody : %s", errorBody);
            Gson gson = this.gson;
            gson.getClass();
            Object parsed = null;
            if (errorBody != null) {
                // Malformed JSON, or data left after the first JSON value, raises an error and yields
                // the parsing fallback.
                parsed = gson.fromJson(errorBody, ErrorResponse.class);
            }
            // A missing body makes parsed null, and the null check below throws, giving the
            // parsing fallback.
            Object result = Primitives.wrap(ErrorResponse.class).cast(parsed);
            Intrinsics.checkNotNullExpressionValue(result, "gson.fromJson(errorBody,…rrorResponse::class.java)");
            errorResponse = (ErrorResponse) result;
        } catch (Exception e) {
            // Any failure while reading or parsing ends here; the caller always gets an
            // ErrorResponse.
            errorResponse = new ErrorResponse(null, null, null, "Parsing Error Couldn't reach the server, Check your network connection.", null, null);
            Timber.d(TextUtil.concat("Parsing error ", e.getLocalizedMessage()));
        }
        return errorResponse;
    }
}
