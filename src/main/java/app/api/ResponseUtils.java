/*
 * Static helpers that measure and join strings, fill a set, and turn a failed Retrofit response
 * into an error dialog.
 */
package app.api;

import java.util.HashSet;

import loading.LoadingView;
import retrofit2.HttpException;
import retrofit2.Response;

public final class ResponseUtils {
    public static int lengthWithOffset(String text, int offset) {
        // String.valueOf turns null into "null", so a null text counts as 4. For example, "abc"
        // with offset 2 gives 5.
        return String.valueOf(text).length() + offset;
    }

    /**
     * capacity only sizes the starting buffer, so longer results still build. Null parts appear as
     * "null".
     */
    public static String joinWithCapacity(int capacity, String part1, String part2, String part3) {
        return new StringBuilder(capacity)
                .append(part1)
                .append(part2)
                .append(part3)
                .toString();
    }

    public static void addAllToSet(HashSet targetSet, String item1, String item2, String item3, String item4) {
        targetSet.add(item1);
        targetSet.add(item2);
        targetSet.add(item3);
        targetSet.add(item4);
    }

    public static void reportHttpError(Response response, LoadingView callback) {
        HttpException exception = new HttpException(response);
        ApiCalls.showErrorDialog(callback, exception);
    }
}
