// Stand-in for outside code that MyActivity calls around its onCreate; its callers don't tell
// what it does, so both hooks do nothing.
package com.internal.support.google.view;

import android.app.Activity;

public class AbroadImageView {
    public static void sbco(Activity activity) {
    }

    public static void jkduv(Activity activity) {
    }
}
