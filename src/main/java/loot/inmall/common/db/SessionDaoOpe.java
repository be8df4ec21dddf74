package loot.inmall.common.db;

import android.content.Context;

import loot.inmall.common.utils.SharedPreferencesUtils;

/** The stored login session. */
public class SessionDaoOpe {

    /** Forgets the session: the tokens and the user saved at login. */
    public static void deletData(Context context) {
        SharedPreferencesUtils preferences = SharedPreferencesUtils.getInstance();
        preferences.saveData("a_csrfToken", "");
        preferences.saveData("a_login_sms_token", "");
        preferences.saveData("isLogin", false);
        preferences.saveData("USER_ID", "");
        preferences.saveData("USERINFO_JSON", "");
    }
}
