package app.util;

import android.util.Log;
import retrofit2.Response;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The app's one error logger: exceptions go to the crash reporter and are printed, messages start
 * a StringBuilder, failed responses are logged with their HTTP code and message.
 */
public class ErrorLogger {

    public static void log(Throwable e) {
        report(e);
    }

    public static void logError(Throwable e) {
        report(e);
    }

    public static void logException(Throwable e) {
        report(e);
    }

    public static void report(Throwable e) {
        FirebaseCrashlytics.getInstance().recordException(e);
        e.printStackTrace();
    }

    public static StringBuilder startMessage(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newMessage(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder messageBuilder(String text) {
        return new StringBuilder(text);
    }

    public static void logResponse(Response<?> response, StringBuilder message, String tag) {
        Log.e(tag, message.append(response.code()).append(" ").append(response.message()).toString());
    }

    public static void logResponseError(Response<?> response, StringBuilder message, String tag) {
        logResponse(response, message, tag);
    }

    public static void logFailure(Response<?> response, StringBuilder message, String tag) {
        logResponse(response, message, tag);
    }
}
