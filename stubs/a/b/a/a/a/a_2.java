// Stand-in for the ad SDK's entry point, under the names the game imports. No ads run here:
// init succeeds for a non-empty app id, and every ad request answers that no ad is to be had.
package a.b.a.a.a;

import android.content.Context;

import a.b.a.a.a.c.c;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 a() {
        return INSTANCE;
    }

    /** Initialises the SDK and answers through the callback. */
    public void a(Context context, String appId, c callback) {
        if (appId == null || appId.isEmpty()) {
            callback.a(1, "empty app id");
        } else {
            callback.a();
        }
    }

    /** Requests an interstitial ad at the given position; there is none to show here. */
    public void a(int position, a.b.a.a.a.c.a_2 listener) {
        listener.a(2, "no ad to show at position " + position);
    }
}
