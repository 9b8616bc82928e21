/*
 * Holds login and session state for the whole process in static fields, read and written through
 * static getters and setters, so the class is never instantiated. Most accessors only store or
 * return a field. setUniqueId also records each non-empty id through saveUniqueIdLast and then
 * calls bac.JS. getAdid and getsUniqueIdLast fall back to avf.a with a key, the app context from
 * SdkCoreData and a "" default when the in-memory value is null or empty. resetUserInfo clears
 * only part of the state.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.util.StringUtil;

import g.main.avf;
import g.main.bac;

import java.util.UUID;

public class GameSdkConfig {
    /**
     * Same number as the core BuildConfig APP_ID, which holds it as the string "1782".
     */
    public static final int OVERSEA_AID = 1782;

    public static final int DOMESTIC_AID = 1781;

    public static final int DOMESTIC_SDK_APP_ID = 2292;

    public static final int OVERSEA_SDK_APP_ID = 2293;

    /**
     * Both version constants equal the VERSION_NAME string in the BuildConfig classes.
     */
    public static final String GLOBAL_SDK_VERSION = "2.9.0-alpha104";

    public static final String SDK_VERSION = "2.9.0-alpha104";

    public static final String LOGOUT_BROADCAST_ACTION = "com.bytedance.ttgame.module.account.LOGOUT";

    public static final String LOGOUT_BROADCAST_DATA_SDKOPENID = "gsdk_sdk_open_id";

    private static String uniqueId = "";

    private static String accessToken = "";

    private static String adid = "";

    /**
     * Unlike the other strings this starts as null, so getsUniqueIdLast goes to avf.a until
     * saveUniqueIdLast has run in this process.
     */
    private static String uniqueIdLast;
    private static long userId = 0L;

    private static String loginWay;

    public static String serverID = "";

    public static String roleId = "";

    public static String roleName = "";

    private static String awemeName;

    private static String userCreateTime = "";

    private static boolean isVerify = false;

    private static String gmPatchVersion = "";

    private static String loginId = "";

    private static int uiFlag = 0;

    public static String sourceToActivation = "";

    public static String boeHeader = null;

    public static boolean isIsSwitchLogout() {
        return isSwitchLogout;
    }

    public static void setIsSwitchLogout(boolean isSwitchLogout) {
        GameSdkConfig.isSwitchLogout = isSwitchLogout;
    }

    public static boolean isIsExitLogout() {
        return isExitLogout;
    }

    public static void setIsExitLogout(boolean isExitLogout) {
        GameSdkConfig.isExitLogout = isExitLogout;
    }

    /**
     * These two flags are declared after their accessors. Both are static fields with constant
     * initializers, so the accessors always see them as false until a setter runs.
     */
    private static boolean isSwitchLogout = false;
    private static boolean isExitLogout = false;


    private static boolean isCreateVisitor = false;

    private static String loginType;

    private static String phoneLoginType;

    private static long startSendLoginCallTime;

    private static long authPassportLoginResDuration;

    private static long firstLoginShowTime;

    /**
     * Returns true only for a non-empty id, and only then updates uniqueIdLast and calls bac.JS.
     * An empty or null id is still stored as given. For example, setUniqueId("abc") followed by
     * setUniqueId("") gives getUniqueId() == "" but getsUniqueIdLast() == "abc".
     */
    public static boolean setUniqueId(String uniqueId) {
        if (!TextUtils.isEmpty(uniqueId)){
            GameSdkConfig.uniqueId = uniqueId;
            saveUniqueIdLast(GameSdkConfig.uniqueId);
            bac.JS();
            return true;
        } else {
            // A null argument is stored as null, so getUniqueId can return null even though the
            // field starts as "".
            GameSdkConfig.uniqueId = uniqueId;
            return false;
        }
    }

    public static String getUniqueId() {
        return uniqueId;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        GameSdkConfig.accessToken = accessToken;
    }

    /**
     * Writes to the "adid" key that getAdid reads back with avf.a. The call goes through
     * SdkCoreData.getInstance().getAppContext(), so it needs the context that SdkCoreData returns.
     */
    public static void setAdid(String adid) {
        GameSdkConfig.adid = adid;
        avf.c("adid", GameSdkConfig.adid, SdkCoreData.getInstance().getAppContext());

    }

    /**
     * An empty in-memory adid falls back to the persisted copy, defaulting to "". setAdid persists
     * an empty adid too, so it replaces an older persisted one.
     */
    public static String getAdid() {
        if (!StringUtil.isNullOrEmpty(adid)) {
            return adid;
        }
        return avf.a("adid", SdkCoreData.getInstance().getAppContext(), "");
    }

    /**
     * Follows the same fallback as getAdid, using the "unique_id_last" key written by
     * saveUniqueIdLast.
     */
    public static String getsUniqueIdLast() {
        if (!StringUtil.isNullOrEmpty(uniqueIdLast)) {
            return uniqueIdLast;
        }
        return avf.a("unique_id_last", SdkCoreData.getInstance().getAppContext(), "");
    }

    // Keeps the last non-empty unique id in memory and in persistent storage
    private static void saveUniqueIdLast(String uniqueIdLast) {
        GameSdkConfig.uniqueIdLast = uniqueIdLast;
        avf.c("unique_id_last", GameSdkConfig.uniqueIdLast, SdkCoreData.getInstance().getAppContext());

    }

    public static long getsUserId() {
        return userId;
    }

    public static void setsUserId(long userId) {
        GameSdkConfig.userId = userId;
    }

    public static String getLoginWay() {
        return loginWay;
    }

    public static void setLoginWay(String loginWay) {
        GameSdkConfig.loginWay = loginWay;
    }

    public static String getAwemeName() {
        return awemeName;
    }

    public static void setAwemeName(String awemeName) {
        GameSdkConfig.awemeName = awemeName;
    }

    public static String getUserCreateTime() {
        return userCreateTime;
    }

    public static void setUserCreateTime(String userCreateTime) {
        GameSdkConfig.userCreateTime = userCreateTime;
    }

    public static boolean getsIsVerify() {
        return isVerify;
    }

    public static void setsIsVerify(boolean isVerify) {
        GameSdkConfig.isVerify = isVerify;
    }

    public static void setGMPatchVersion(String gmPatchVersion) {
        GameSdkConfig.gmPatchVersion = gmPatchVersion;
    }

    public static String getGMPatchVersion() {
        return gmPatchVersion;
    }

    public static String getLoginId() {
        return loginId;
    }

    /**
     * Takes no argument and makes a new random UUID on each call, so the id changes every time.
     * getLoginId returns "" until the first call.
     */
    public static void setLoginId() {
        GameSdkConfig.loginId = UUID.randomUUID().toString();
    }

    public static int getUiFlag() {
        return uiFlag;
    }

    public static void setUiFlag(int uiFlag) {
        GameSdkConfig.uiFlag = uiFlag;
    }

    public static boolean isIsCreateVisitor() {
        return isCreateVisitor;
    }

    public static void setIsCreateVisitor(boolean isCreateVisitor) {
        GameSdkConfig.isCreateVisitor = isCreateVisitor;
    }

    public static void setLoginType(String loginType) {
        GameSdkConfig.loginType = loginType;
    }

    public static String getLoginType() {
        return loginType;
    }

    public static String getPhoneLoginType() {
        return phoneLoginType;
    }

    public static void setPhoneLoginType(String phoneLoginType) {
        GameSdkConfig.phoneLoginType = phoneLoginType;
    }

    public static long getStartSendLoginCallTime() {
        return startSendLoginCallTime;
    }

    public static void setStartSendLoginCallTime(long startSendLoginCallTime) {
        GameSdkConfig.startSendLoginCallTime = startSendLoginCallTime;
    }

    public static long getAuthPassportLoginResDuration() {
        return authPassportLoginResDuration;
    }

    public static void setAuthPassportLoginResDuration(long authPassportLoginResDuration) {
        GameSdkConfig.authPassportLoginResDuration = authPassportLoginResDuration;
    }

    public static long getFirstLoginShowTime() {
        return firstLoginShowTime;
    }

    public static void setFirstLoginShowTime(long firstLoginShowTime) {
        GameSdkConfig.firstLoginShowTime = firstLoginShowTime;
    }

    /**
     * Clears only uniqueId, userId, accessToken, loginWay and isVerify. uniqueIdLast, adid, the
     * role and server fields, loginId and the login timing values keep their values. It assigns
     * uniqueId directly instead of calling setUniqueId, so neither saveUniqueIdLast nor bac.JS
     * runs here.
     */
    public static void resetUserInfo() {
        uniqueId = "";
        userId = 0L;
        accessToken = "";
        loginWay = null;
        isVerify = false;
    }

}
