/*
 * Shows an interstitial by passing 999000003 and a listener to a.b.a.a.a.a_2.a().a. It then relays
 * listener events to the game through Constants.app: failure sends 0 and b sends 1, while d and e
 * do nothing.
 */
package org.cocos2dx.javascript;

import a.b.a.a.a.c.a_2;

import android.util.Log;

public class UnifiedInterstitial {
    private static final String TAG = "com.Interstitial";

    public static void showInterstAd() {

        Log.e(TAG, "showInterstAd:begain");
        a.b.a.a.a.a_2.a().a(999000003, new a_2() {
            @Override
            public void a(int code, String msg) {
                //广告渲染失败
                Log.e(TAG, "showInterstAd:fail" + code + msg);
                callBackInterstitial(0);
            }

            @Override
            public void b() {
                //广告点击
                callBackInterstitial(1);
            }

            @Override
            public void d() {
                //广告消失
            }

            @Override
            public void e() {
                //广告显示
            }
        });
    }

    /**
     * Code 0 ends up as window.callBackInterstitial("0") on the GL thread.
     */
    private static void callBackInterstitial(int code) {
        Constants.app.callBackInterstitial(code);
    }

    private static void loadAd() {
    }
}
