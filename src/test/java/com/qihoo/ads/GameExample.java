/*
 * Runs under Robolectric the Main calls a Unity game makes for each ad kind, each ad initialised
 * before use; nothing is asserted, and the log on standard output is the result.
 */
package com.qihoo.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

//Unity 游戏的一次调用过程, 日志打印到控制台: mvn -q test -Dtest=GameExample
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void play() {
        ShadowLog.stream = System.out;
        Activity unity = Robolectric.buildActivity(Activity.class).setup().get();
        // Unity sets this itself; here it must be set before any Main call.
        UnityPlayer.currentActivity = unity;
        Main main = new Main();
        main.setCallBack("TJSDK", "OnADCallBack");
        main.init("app-1");
        main.initBanner("banner-1", Gravity.CENTER_HORIZONTAL, 1);
        main.showBanner();
        main.setBannerUp(true);
        main.closeBanner();
        main.initInsert("insert-1");
        main.loadInsert();
        main.showInsert();
        main.initIncent("video-1");
        main.showIncent();
        // Robolectric records but never launches started activities, so the reward video is built
        // from the intent showIncent started, run through setup and destroyed.
        Robolectric.buildActivity(RewardVideoActivity.class, shadowOf(unity).getNextStartedActivity()).setup().destroy();
    }
}
