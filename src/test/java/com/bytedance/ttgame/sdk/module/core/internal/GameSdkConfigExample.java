/*
 * Drives GameSdkConfig through one sign-in and one reset under Robolectric, printing the fields
 * after each step. The output shows which values the reset clears and which it keeps, such as
 * adid, login id and last id. It asserts nothing.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A game's use of GameSdkConfig. Run it with: mvn -B test -Dtest=GameSdkConfigExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigExample {

    @Test
    public void run() {
        SdkCoreData.getInstance().setAppContext(RuntimeEnvironment.getApplication());

        GameSdkConfig.setUniqueId("player-1001");
        GameSdkConfig.setAccessToken("token-abc");
        GameSdkConfig.setsUserId(1001L);
        GameSdkConfig.setAdid("adid-42");
        GameSdkConfig.setLoginId();
        print("signed in");

        GameSdkConfig.resetUserInfo();
        print("after reset");

        // GameSdkConfigTest expects false here, because an empty unique id is refused.
        System.out.println("empty id accepted: " + GameSdkConfig.setUniqueId(""));
    }

    private static void print(String when) {
        System.out.println(when + ": uniqueId=" + GameSdkConfig.getUniqueId()
                + " userId=" + GameSdkConfig.getsUserId()
                + " adid=" + GameSdkConfig.getAdid()
                + " loginId=" + GameSdkConfig.getLoginId()
                + " lastId=" + GameSdkConfig.getsUniqueIdLast());
    }
}
