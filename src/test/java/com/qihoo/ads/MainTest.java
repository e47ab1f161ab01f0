/*
 * Tests Main under Robolectric through what it leaves behind: views in the activity's content
 * frame, started intents, toasts and above all log lines. setUp gives each test a new activity
 * registered as UnityPlayer.currentActivity and a new Main; logged searches every line captured in
 * the test so far, so ShadowLog.clear is used where a check must see only the latest step.
 */
package com.qihoo.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private Activity unity;
    private Main main;

    @Before
    public void setUp() {
        unity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = unity;
        main = new Main();
    }

    /**
     * Substring match on the message only, not the tag; e.g. RewardVideoComplete matches
     * TJSDK.OnADCallBack(RewardVideoComplete).
     */
    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    /**
     * Robolectric does not launch started activities, so this checks that the intent targets
     * RewardVideoActivity and builds that activity from the same intent, keeping its extras.
     */
    private ActivityController<RewardVideoActivity> showIncent() {
        main.showIncent();
        Intent intent = shadowOf(unity).getNextStartedActivity();
        assertEquals(RewardVideoActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RewardVideoActivity.class, intent).setup();
    }

    @Test
    public void initReachesSdkWithId() {
        main.init("app-1");
        assertTrue(logged("initSdk: app-1"));
    }

    @Test
    public void bannerShowsMovesAndCloses() {
        // Before initBanner these calls must not throw; showBanner logs a not-initialised message
        // instead.
        main.setBannerUp(true);
        main.showBanner();
        assertTrue(logged("Banner 没有初始化"));
        main.initBanner("banner-1", Gravity.CENTER_HORIZONTAL, 1);
        assertTrue(main.isBannerReady());
        // The bare Activity has no layout, so the content frame's first child is the container
        // Banner.init added.
        View banner = ((ViewGroup) unity.findViewById(android.R.id.content)).getChildAt(0);
        // These are the view's live params: Banner.setUp edits this object in place, so later
        // asserts need not read it again.
        var params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(View.GONE, banner.getVisibility());
        main.showBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, params.gravity);
        main.setBannerUp(true);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, params.gravity);
        main.closeBanner();
        assertEquals(View.GONE, banner.getVisibility());
        main.showBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void insertLoadsAndShows() {
        main.loadInsert();
        main.showInsert();
        main.initInsert("insert-1");
        // initInsert does not load, so nothing is ready before loadInsert.
        assertFalse(main.isInsertReady());
        main.loadInsert();
        assertTrue(main.isInsertReady());
        main.showInsert();
        // InterstitialAdLoader.show fires onAdShow and onAdClose at once, so both lines follow
        // from this one call.
        assertTrue(logged("InterstitialAd onAdShow"));
        assertTrue(logged("InterstitialAd onAdClose"));
    }

    @Test
    public void adsWithoutIdAreNotReady() {
        // Empty space ids make AdLoader.loadAds fail; match 0 asks for a wrap-content banner.
        main.initBanner("", Gravity.LEFT, 0);
        main.initInsert("");
        main.loadInsert();
        assertFalse(main.isBannerReady() || main.isInsertReady());
        assertTrue(logged("BannerAd onAdLoadFailed") && logged("InterstitialAd onAdLoadFailed"));
    }

    @Test
    public void rewardVideoTellsTheGameItPlayedThrough() {
        main.initIncent("video-1");
        assertEquals("video-1", showIncent().get().getIntent().getStringExtra("VideoKey"));
        assertTrue(logged("TJSDK.OnADCallBack(RewardVideoComplete)"));
        // Changing the target later must redirect the next callback while the message stays
        // RewardVideoComplete.
        main.setCallBack("Other", "OnOther");
        showIncent();
        assertTrue(logged("Other.OnOther(RewardVideoComplete)"));
    }

    @Test
    public void rewardVideoButtons() {
        main.initIncent("video-1");
        ActivityController<RewardVideoActivity> controller = showIncent();
        RewardVideoActivity video = controller.get();
        video.findViewById(R.id.btn_ready).performClick();
        assertEquals("广告准备完毕", ShadowToast.getTextOfLatestToast());
        // After btn_loader_init the ad is expected to be not ready until it is loaded again.
        video.findViewById(R.id.btn_loader_init).performClick();
        video.findViewById(R.id.btn_ready).performClick();
        assertEquals("广告尚未准备完毕", ShadowToast.getTextOfLatestToast());
        // Clearing here lets the next check see only what this click caused.
        ShadowLog.clear();
        video.findViewById(R.id.btn_load).performClick();
        assertTrue(logged("RewardVideoComplete"));
        ShadowLog.clear();
        video.findViewById(R.id.btn_show).performClick();
        assertTrue(logged("RewardVideoComplete"));
        controller.destroy();
        video.findViewById(R.id.btn_ready).performClick();
        assertEquals("广告尚未准备完毕", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardVideoWithoutIncentFailsToLoad() {
        // Without initIncent the load is expected to fail and the game is not called back.
        showIncent();
        assertTrue(logged("RewardVideoAd onAdLoadFailed"));
        assertFalse(logged("OnADCallBack"));
    }
}
