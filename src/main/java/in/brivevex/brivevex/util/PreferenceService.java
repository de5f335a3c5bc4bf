/*
 * Wraps one private SharedPreferences file named PREFERENCES with typed get and set helpers, plus
 * Gson storage for the blocked-user list. The file is opened in the constructor through
 * BaseApplication.getAppContext(), so that context must exist before any instance is made, and all
 * instances read the same file. Every write goes through commit(), which writes synchronously and
 * returns whether it succeeded, and each getter supplies a fixed default when the key is absent.
 */
package in.brivevex.brivevex.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import in.brivevex.brivevex.global.BaseApplication;
import in.brivevex.brivevex.userflow.models.BlockUsers;
import in.brivevex.brivevex.userflow.models.SavedBlockUsers;

import java.util.ArrayList;
import java.util.List;

public class PreferenceService {
    private final SharedPreferences sharedPreferences;

    public static final String AppPreference = "PREFERENCES";

    public static final String PFIsAppInstance = "PFIsAppInstance";

    public static final String PFUserName = "PFUserName";

    public static final String PFUserEmail = "PFUserEmail";

    public static final String PFMobile = "PFMobile";

    public static final String PFRole = "PFRole";

    public static final String PFUserToken = "PFUserToken";

    public static final String PFUserType = "PFUserType";

    public static final String PFFcmToken = "PFFcmToken";

    public static final String PFUserId = "PFUserId";

    public static final String PFBookId = "PFBookId";

    public static final String PFHideSwipe = "PFHideSwipe";

    public static final String PFBlockArray = "PFBlockArray";

    public static final String PFBlockListSize = "PFBlockListSize";

    public static final String PFMatchId = "PFMatchId";




    public PreferenceService() {
        sharedPreferences = BaseApplication.getAppContext().getSharedPreferences(AppPreference, Context.MODE_PRIVATE);
    }

    public boolean setInt(String key, int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public int getInt(String key) {
        // Missing keys read as 0, so a stored 0 and an absent key look the same; getLong behaves
        // the same way.
        return sharedPreferences.getInt(key, 0);
    }

    public boolean setString(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        return editor.commit();
    }

    public String getString(String key) {
        // Returns null when the key was never set, so callers must null-check.
        return sharedPreferences.getString(key, null);
    }


    public boolean setBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public boolean setLong(String key, long value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    public long getLong(String key) {
        return sharedPreferences.getLong(key, 0);
    }

    /**
     * Removes every key in the file, including the user fields and the saved block list, not just
     * one entry.
     */
    public boolean deletePreference() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        return editor.commit();
    }

    /**
     * The list is wrapped in a BlockUsers object and serialized as one JSON string under
     * PFBlockArray, replacing any earlier list.
     */
    public boolean saveArray(List<SavedBlockUsers> list) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        BlockUsers blockUsers = new BlockUsers();
        blockUsers.users = list;
        String json = gson.toJson(blockUsers);
        editor.putString(PFBlockArray, json);
        return editor.commit();
    }

    public List<SavedBlockUsers> loadArray() {
        Gson gson = new Gson();
        List<SavedBlockUsers> blockUserArrayList = new ArrayList<>();
        String json = sharedPreferences.getString(PFBlockArray, null);
        // A missing or empty stored string yields an empty list rather than null, so callers can
        // iterate the result directly.
        if(json !=null && !json.equals("")) {
            BlockUsers blockUsers = gson.fromJson(json, BlockUsers.class);
            // Copies the parsed users into a fresh ArrayList, so changing the returned list leaves
            // the stored JSON alone until saveArray is called again.
            blockUserArrayList.addAll(blockUsers.users);
        }
        return blockUserArrayList;
    }

}
