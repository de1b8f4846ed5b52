/*
 * Launches MyActivity through Robolectric before each test, then calls its public static methods
 * as the game's script would and checks what follows. Results are read from the log: the
 * "com.Zombie" and "com.Interstitial" tags, and the bridge's tag, where each script sent to the
 * game's JavaScript is written. Other tests inspect the view tree under the game frame, toasts and
 * the activity's finishing state. Entries logged during launch stay in the log, so tests that
 * compare whole log lists clear it first.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lxwh.mntgdckdz.meta.R;
import com.zendara.MyApplication;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {
    /**
     * A fresh activity for each test, assigned by launch before any test body runs.
     */
    private MyActivity activity;

    @Before
    public void launch() {
        // setup() drives the activity through create, start and resume, so Constants.app and the
        // banner panel exist before the test body runs.
        activity = Robolectric.buildActivity(MyActivity.class).setup().get();
    }

    private static List<String> logs(String tag) {
        // Keeps only the message texts, in the order they were logged; entries from launch are
        // included unless the test cleared the log.
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static List<String> scripts() {
        // Cocos2dxJavascriptJavaBridge.evalString logs each script under TAG, so this list is
        // every script the activity sent to JavaScript, in order.
        return logs(Cocos2dxJavascriptJavaBridge.TAG);
    }

    private ViewGroup gameFrame() {
        // The content view's first child is the FrameLayout that Cocos2dxActivity.onCreate sets as
        // content view, into which the activity adds its panels.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void appStartInitialisesTheAdSdk() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertTrue(logs("com.Zombie").contains("onInitSuccess"));
    }

    @Test
    public void activityStartPutsTheHiddenBannerPanelInTheGameFrame() {
        assertTrue(activity.isResumed());
        assertSame(activity, Constants.app);
        assertSame(gameFrame(), activity.findViewById(R.id.express_container).getParent());
        assertTrue(logs("com.Zombie").contains("hideBannerView"));
    }

    @Test
    public void rewardedVideoRewardsAtOnce() {
        MyActivity.showVideo("reward");
        assertEquals(List.of("window.callBackVideo(\"1\",\"reward\")"), scripts());
    }

    @Test
    public void interstitialRequestFailsAndTellsTheScript() {
        MyActivity.showInterstAd();
        assertTrue(logs("com.Interstitial").stream().anyMatch(msg -> msg.startsWith("showInterstAd:fail") && msg.contains("999000003")));
        assertEquals(List.of("window.callBackInterstitial(\"0\")"), scripts());
    }

    @Test
    public void bannerShowAndHideAreLogged() {
        // Launch has already logged hideBannerView under this tag, so without clearing, the exact
        // list below would not match.
        ShadowLog.clear();
        MyActivity.showBannerAd("bottom");
        MyActivity.hideBannerAd();
        assertEquals(List.of("showBannerAd:start", "showBannerView", "hideBannerAd:start", "hideBannerView"), logs("com.Zombie"));
    }

    @Test
    public void treatyPageIsReplacedKeepsLinksAndCloses() {
        MyActivity.showWebView();
        View first = activity.webPanel;
        WebView web = activity.findViewById(R.id.webView);
        assertEquals("http://www.studio.example/treaty.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.studio.example/next.html"));
        assertEquals("http://www.studio.example/next.html", shadowOf(web).getLastLoadedUrl());

        MyActivity.showWebView();
        // The first panel has been removed from the frame rather than kept beneath the new one.
        assertEquals(-1, gameFrame().indexOfChild(first));
        // The new panel is the frame's last child, so it is drawn above the game.
        assertEquals(gameFrame().getChildCount() - 1, gameFrame().indexOfChild(activity.webPanel));

        activity.findViewById(R.id.close_btn).performClick();
        assertEquals(-1, gameFrame().indexOfChild(activity.webPanel));
        // With the panel removed, no WebView is left in the activity's views.
        assertNull(activity.findViewById(R.id.webView));
    }

    @Test
    public void webviewCallsAnswerTheScript() {
        assertTrue(MyActivity.jumpWebview(3));
        MyActivity.onWebviewDestroy(7);
        assertEquals(List.of("he.ad.overWebViewFunc(\"7\")"), scripts());
    }

    @Test
    public void privacyAndLevelsAreLogged() {
        ShadowLog.clear();
        MyActivity.agreePrivacy();
        MyActivity.levelBegin("1");
        MyActivity.levelCompleted("2");
        MyActivity.levelFailed("3");
        assertEquals(List.of("agreePrivacy", "levelBegin1", "levelCompleted2", "levelFailed3"), logs("com.Zombie"));
    }

    @Test
    public void closeGameFinishesTheActivity() {
        MyActivity.closeGame();
        assertTrue(activity.isFinishing());
    }

    /** Instrumented, so that MyActivity reads the clock that the test moves. */
    @Test
    @Config(instrumentedPackages = "org.cocos2dx.javascript")
    public void backKeyExitsOnlyOnASecondPressWithinTwoSeconds() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(0, ShadowToast.shownToastCount());

        activity.dispatchKeyEvent(back);
        assertEquals("再按一次返回退出程序", ShadowToast.getTextOfLatestToast());
        // 2001 ms is past the two-second window, so the next press counts as a first press again:
        // a second toast, and no exit.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2001));
        activity.dispatchKeyEvent(back);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        // Exactly 2000 ms after the previous press still falls within the window, so this press
        // finishes the activity.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2000));
        activity.dispatchKeyEvent(back);
        assertTrue(activity.isFinishing());
    }
}
