/*
 * Bridges the Cocos2d-x game to ad, web-page and exit features. Static entry points reach the
 * single live activity through the static field app and do UI work via runOnUiThread. They report
 * results back to JavaScript by posting evalString calls on the GL thread. onCreate must run
 * first, since it assigns app and Constants.app, which the ad helper classes use to call
 * callBackVideo and callBackInterstitial. The activity also overlays a banner layout and a web
 * panel on the inherited mFrameLayout, and turns the back key into a two-press exit.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.internal.support.google.view.AbroadImageView;
import com.lxwh.mntgdckdz.meta.R;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class MyActivity extends AppActivity {
    private static final String TAG = "com.Zombie";

    /**
     * Set in onCreate; every static entry point dereferences it, so calling one before onCreate
     * throws NullPointerException.
     */
    private static MyActivity app;

    /**
     * Shared between showWebview and the runnable it posts; the runnable reads it when it runs,
     * not when it is posted.
     */
    static String url;

    /**
     * Current web overlay, or null before the first showWebview; replaced on each call.
     */
    public ViewGroup webPanel;
    private RelativeLayout mBannerContainer;


    /**************************** 广告回调*******************************/

    public static void showVideo(String rewardVal) {
        // Forwards straight to RewardVideo without switching threads.
        Log.e(TAG, "showVideo" + rewardVal);
        // 调用广告接口
        RewardVideo.showVideo();
    }

    public void callBackVideo(int code, String data) {
        // For code 1 and data "reward" this evaluates window.callBackVideo("1","reward") on the GL
        // thread, with both values passed as JavaScript strings.
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.callBackVideo(\"" + code + "\",\"" + data + "\")");
            }
        });
    }

    public static void showInterstAd() {
        Log.e(TAG, "showInterstAd:start");

        // Interstitial display is posted to the UI thread; its result arrives later through
        // callBackInterstitial.
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UnifiedInterstitial.showInterstAd();
            }

        });
    }

    public void callBackInterstitial(int code) {
        // Code 0 becomes window.callBackInterstitial("0"), evaluated on the GL thread.
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.callBackInterstitial(\"" + code + "\")");
            }
        });
    }

    public static void showBannerAd(String strData) {
        Log.e(TAG, "showBannerAd:start");
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UnifiedBanner.showBanner();
                Log.e(TAG, "showBannerView");
            }
        });
    }

    public static void hideBannerAd() {
        Log.e(TAG, "hideBannerAd:start");
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UnifiedBanner.hideBanner();
                Log.e(TAG, "hideBannerView");
            }
        });
    }

    public static void showWebView() {
        Log.e(TAG, "showWebView:start");
        // Always opens the treaty page, since "1" selects it in showWebview.
        app.showWebview("1");
    }

    /**
     * Only logs and always returns true; the id has no other effect.
     */
    public static boolean jumpWebview(int id) {
        Log.e(TAG, "showVideo" + id);

        return true;
    }

    public static void onWebviewDestroy(final int adId) {
        // adId 7 evaluates he.ad.overWebViewFunc("7") on the GL thread.
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("he.ad.overWebViewFunc(\"" + adId + "\")");
            }
        });
    }

    public static void agreePrivacy() {
        Log.e(TAG, "agreePrivacy");
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }

        });
    }

    public static void levelBegin(String level) {
        Log.e(TAG, "levelBegin" + level);
    }

    public static void levelCompleted(String level) {
        Log.e(TAG, "levelCompleted" + level);
    }

    public static void levelFailed(String level) {
        Log.e(TAG, "levelFailed" + level);
    }

    public static void closeGame() {
        Log.e(TAG, "closeGame");
        // finish ends only this activity, not the process.
        app.close();
    }

    private void close() {
        this.finish();
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException if none does.
     */
    private void jumpUrl(String weburl) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(weburl));
        startActivity(intent);
    }

    private void showWebview(String page) {
        // page must be non-null; "1" selects the treaty page and any other value the agreement
        // page.
        if (page.equals("1")) url = "http://www.studio.example/treaty.html";
        else url = "http://www.studio.example/agreement.html";
        // View changes must happen on the main thread, so the panel swap is posted there.
        app.runOnUiThread(new Runnable() {
                              @Override
                              public void run() {
                                  // Removing the old panel first keeps repeated calls from
                                  // stacking web panels.
                                  if (webPanel != null) {
                                      mFrameLayout.removeView(webPanel);
                                  }
                                  webPanel = (ViewGroup) LayoutInflater.from(app).inflate(R.layout.activity_web, null);
                                  mFrameLayout.addView(webPanel);

                                  // The lookup comes after addView so that findViewById can reach
                                  // the inflated WebView through the activity's view hierarchy.
                                  WebView webView = findViewById(R.id.webView);
                                  webView.loadUrl(url);
                                  webView.setWebViewClient(new WebViewClient() {

                                      @Override
                                      public boolean shouldOverrideUrlLoading(WebView view, String url) {

                                          // Loading each clicked link in the same WebView and
                                          // returning true keeps navigation inside the panel; this
                                          // url parameter shadows the static field.
                                          view.loadUrl(url);

                                          return true;

                                      }

                                  });
                              }
                          }
        );
    }

    /****************************界面逻辑*******************************/
    private long lastBack = 0;

    // 连按两次返回键退出游戏
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A back press at time T shows the toast and stores T. A second press at T+1500 finishes
        // the activity, while one at T+2500 shows the toast again and stores the new time.
        int keyCode = event.getKeyCode(), action = event.getAction();
        if (keyCode == KeyEvent.KEYCODE_BACK && action == KeyEvent.ACTION_DOWN) {
            //返回键退出
            if (lastBack != 0 && System.currentTimeMillis() - lastBack <= 2000) {
                this.finish();
                Log.e(TAG, "exitGame");
            } else {
                Toast.makeText(getApplicationContext(), "再按一次返回退出程序", Toast.LENGTH_SHORT).show();
                lastBack = System.currentTimeMillis();
            }
        } else {
            // Everything except a back-key ACTION_DOWN takes the default path, including the back
            // key's ACTION_UP.
            return super.dispatchKeyEvent(event);
        }
        // Back-down events never reach super; both of their branches end here returning false.
        return false;
    }

    private void onLogin() {

    }

    /****************************生命周期*******************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // sbco is called before super.onCreate, and jkduv only after the video and banner setup.
        AbroadImageView.sbco(this);
        super.onCreate(savedInstanceState);
        // Both static references must be set before initVideo and initBanner, whose paths reach
        // the activity through app and Constants.app.
        app = this;
        Constants.app = this;

        RewardVideo.initVideo();
        initBanner();

        AbroadImageView.jkduv(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Banner teardown follows the base onDestroy.
        UnifiedBanner.destroy();
    }

    public void initBanner() {
        // When called from onCreate on the main thread, runOnUiThread runs this at once rather
        // than queuing it.
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup bannerPanel = (ViewGroup) LayoutInflater.from(Constants.app).inflate(R.layout.activity_unified_banner, null);
                mFrameLayout.addView(bannerPanel);
                mBannerContainer = findViewById(R.id.express_container);

                UnifiedBanner.initBanner();
                // Already on the UI thread here, so hideBannerAd's runOnUiThread runs the hide
                // immediately, right after the banner is set up.
                hideBannerAd();
            }
        });
        
    }

    public void onBnClick(View view) {
        if (view.getId() == R.id.close_btn) {
            Log.e("onBnClick", "onBnClick");
            // Only removes the panel; webPanel keeps its reference until the next showWebview.
            mFrameLayout.removeView(webPanel);
        }
    }
}
