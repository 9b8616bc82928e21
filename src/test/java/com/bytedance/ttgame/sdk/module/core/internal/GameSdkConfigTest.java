/*
 * Tests that resetUserInfo clears only session fields, while the last unique id, adid and login id
 * survive. They also test that the getters for the last id and adid fall back to stored values
 * when their static field is blanked. @Before resets and blanks those fields, so each test starts
 * empty.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {

    @Before
    public void startFromKnownState() throws Exception {
        SdkCoreData.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        GameSdkConfig.resetUserInfo();
        // resetUserInfo keeps uniqueIdLast, adid and loginId, so they are blanked here by hand.
        // The getters treat null for the last id and an empty adid as not held in memory.
        setStatic("uniqueIdLast", null);
        setStatic("adid", "");
        setStatic("loginId", "");
    }

    // Static fields outlive a test; this also stands for the in-memory state lost on a restart
    private static void setStatic(String name, Object value) throws Exception {
        Field field = GameSdkConfig.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Test
    public void uniqueIdIsKeptAsLastIdAcrossRestart() throws Exception {
        // A non-empty id is accepted and also recorded as the last id. After the in-memory copy is
        // nulled, the getter still returns u-1, which shows the value was persisted too.
        assertTrue(GameSdkConfig.setUniqueId("u-1"));
        assertEquals("u-1", GameSdkConfig.getUniqueId());
        assertEquals("u-1", GameSdkConfig.getsUniqueIdLast());

        setStatic("uniqueIdLast", null);
        assertEquals("u-1", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void emptyUniqueIdIsRefusedAndKeepsLastId() {
        GameSdkConfig.setUniqueId("u-1");

        // The refused empty id still reads back as the current id, but it does not overwrite the
        // last id, which stays u-1.
        assertFalse(GameSdkConfig.setUniqueId(""));
        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals("u-1", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void adidFallsBackToPersistedValue() throws Exception {
        // With nothing stored, adid reads as empty. Once it is set, blanking the field still
        // leaves the stored ad-1 visible.
        assertEquals("", GameSdkConfig.getAdid());

        GameSdkConfig.setAdid("ad-1");
        assertEquals("ad-1", GameSdkConfig.getAdid());

        setStatic("adid", "");
        assertEquals("ad-1", GameSdkConfig.getAdid());
    }

    @Test
    public void resetClearsOnlySessionFields() {
        GameSdkConfig.setUniqueId("u-1");
        GameSdkConfig.setAccessToken("token");
        GameSdkConfig.setsUserId(42L);
        GameSdkConfig.setLoginWay("phone");
        GameSdkConfig.setsIsVerify(true);
        GameSdkConfig.setAdid("ad-1");
        GameSdkConfig.setLoginId();
        String loginId = GameSdkConfig.getLoginId();
        // roleId and serverID are public static fields, set directly rather than through setters.
        GameSdkConfig.roleId = "r-1";
        GameSdkConfig.serverID = "s-1";
        GameSdkConfig.setIsExitLogout(true);

        GameSdkConfig.resetUserInfo();

        // Session fields return to their defaults: empty strings, zero, a null login way and
        // false. The assertions after these check that the rest, including the generated login id,
        // is untouched.
        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals("", GameSdkConfig.getAccessToken());
        assertEquals(0L, GameSdkConfig.getsUserId());
        assertNull(GameSdkConfig.getLoginWay());
        assertFalse(GameSdkConfig.getsIsVerify());
        assertEquals("u-1", GameSdkConfig.getsUniqueIdLast());
        assertEquals("ad-1", GameSdkConfig.getAdid());
        assertEquals(loginId, GameSdkConfig.getLoginId());
        assertEquals("r-1", GameSdkConfig.roleId);
        assertEquals("s-1", GameSdkConfig.serverID);
        assertTrue(GameSdkConfig.isIsExitLogout());
    }

    @Test
    public void loginIdIsFreshOnEachCall() {
        // After @Before the login id is empty. setLoginId takes no input and yields a new
        // non-empty value on every call.
        assertEquals("", GameSdkConfig.getLoginId());

        GameSdkConfig.setLoginId();
        String first = GameSdkConfig.getLoginId();
        GameSdkConfig.setLoginId();

        assertFalse(first.isEmpty());
        assertNotEquals(first, GameSdkConfig.getLoginId());
    }

    @Test
    public void sdkIdentityMatchesBuildConfigs() {
        // Every listed module's BuildConfig must carry the same version name, and it must equal
        // both GameSdkConfig version constants.
        String[] versionNames = {
                com.bytedance.ttgame.core.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.abtest.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.cdkey.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.crash.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.fileupload.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.floating.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.gameinfo.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.godzilla.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.loccom.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.log.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.netdiagnose.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.notice.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.module.privacy.api.BuildConfig.VERSION_NAME,
                com.bytedance.ttgame.rocketapi.BuildConfig.VERSION_NAME,
        };
        for (String versionName : versionNames) {
            assertEquals(versionName, GameSdkConfig.GLOBAL_SDK_VERSION);
            assertEquals(versionName, GameSdkConfig.SDK_VERSION);
        }
        // OVERSEA_AID goes through String.valueOf so that it compares as text with APP_ID.
        assertEquals(com.bytedance.ttgame.core.BuildConfig.APP_ID, String.valueOf(GameSdkConfig.OVERSEA_AID));
    }
}
