/*
 * Static init hook that takes a Context; its body performs no work.
 */
package com.zenbevio.hm;

import android.content.Context;

public class HmUtil {
    public static void init(Context context){
    }
}
