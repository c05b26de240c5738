// Stand-in for the Android support library's ContextCompat (support-v4 r7 lacks getColor).
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
