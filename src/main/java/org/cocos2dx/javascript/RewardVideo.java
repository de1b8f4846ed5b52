/*
 * Reports rewarded-video results to the activity. showVideo immediately sends code 1 with
 * "reward". The listener maps its events to codes: 1 for reward, 3 for show and 0 for a show
 * failure, while its other events only log. Every report goes through Constants.app, which
 * MyActivity.onCreate assigns.
 */
package org.cocos2dx.javascript;

import a.b.a.a.a.c.a_2;

import android.util.Log;

public class RewardVideo {
    private static final String TAG = "com.Video";
    // 是否可领取激励
    private static Boolean canReward = false;

    // 广告创建与加载
    public static void initVideo() {

    }


    public static void showVideo() {
        callBackVideo(1, "reward");
    }


    /**
     * Constants.app.callBackVideo posts window.callBackVideo with these values on the GL thread.
     */
    private static void callBackVideo(int code, String data) {
        Constants.app.callBackVideo(code, data);
    }

    // 广告相关事件回调
    private static a_2.a_3 videoLis = new a_2.a_3() {

        @Override
        public void a() {
            Log.d("MetaAdApi", "onAdClickSkip");
        }

        @Override
        public void b() {
//            视频缓存成功

        }

        @Override
        public void c() {
//            视频播放完成
            Log.d("MetaAdApi", "onAdReward");
            callBackVideo(1, "reward");

        }

        @Override
        public void d() {
            Log.d("MetaAdApi", "onAdClick");
        }

        @Override
        public void e() {
            Log.d("MetaAdApi", "onAdShow");
            callBackVideo(3, "show");
        }

        @Override
        public void a(Boolean isReward) {
            Log.d("MetaAdApi", "onAdClose");
        }

        @Override
        public void a(int code, String msg) {
            Log.d("MetaAdApi", "onAdShowFailed： " + msg);
            callBackVideo(0, "error");
        }
    };
}
