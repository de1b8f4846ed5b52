/*
 * Banner entry points that MyActivity calls on the UI thread; all four have empty bodies. The
 * listener logs render failures under com.Banner with code and message concatenated, and its other
 * callbacks do nothing.
 */
package org.cocos2dx.javascript;

import a.b.a.a.a.c.a_2;

import android.util.Log;

public class UnifiedBanner {
    private static final String TAG = "com.Banner";


    public static void initBanner() {


    }


    public static void showBanner() {


    }


    public static void hideBanner() {


    }

    public static void destroy() {

    }

    private static a_2 bannerlis = new a_2() {

        @Override
        public void b() {
            //广告点击
        }

        @Override
        public void d() {
            //广告消失
        }

        @Override
        public void e() {
            //广告显示
        }

        @Override
        public void a(int code, String msg) {
            //广告渲染失败
            Log.e(TAG, "showBannerAd:fail" + code + msg);
        }
    };

}
