/*
 * Singleton wrapper over one private SharedPreferences file. It stores the update time, a device
 * id and a list of card numbers, which is kept as one comma-joined string. Every write uses
 * commit, which saves before returning and blocks the calling thread. The deprecated methods keep
 * card numbers in a separate string set under another key; the string-list methods never read or
 * write it.
 */
package com.mitano.cx.netlibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

public class PreferenceUtil {

    private final String PREF_FILE_NAME = "com.cxkj.wisdom.face";
    /**
     * Created lazily on the first getInstance call with no locking. Later calls ignore their
     * context and return the same instance.
     */
    private static PreferenceUtil shared = null;
    private SharedPreferences sharedPreferences;
    private static final String PREF_UPDATE_TIME = "pref_update_time";
    private static final String PREF_DEVICE_ID = "pref_device_id";
    private static final String PREF_CARD_NO_STRING = "pref_card_no_string";
    private static final String PREF_CARD_NO_SET = "pref_card_no_set";

    private PreferenceUtil(@NonNull final Context context) {
        // The application context keeps the singleton from holding an activity.
        sharedPreferences = context.getApplicationContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceUtil getInstance(@NonNull final Context context) {
        if (shared == null) {
            shared = new PreferenceUtil(context);
        }
        return shared;
    }

    public void setUpdateTime(String updateTime){
        sharedPreferences.edit().putString(PREF_UPDATE_TIME, updateTime).commit();
    }

    public String getUpdateTime(){
        return sharedPreferences.getString(PREF_UPDATE_TIME,"");
    }

    public void setDeviceId(String deviceId){
        sharedPreferences.edit().putString(PREF_DEVICE_ID, deviceId).commit();
    }

    public String getDeviceId(){
        // Returns "0" when no id has been saved.
        return sharedPreferences.getString(PREF_DEVICE_ID,"0");
    }

    /**
     * 通行证用户
     * @param cardNo
     */
    public void addCardNo(String cardNo){
        // Card numbers must not contain commas, because the stored string is split on ",". An
        // exact match returns with nothing written. Example: stored "a,b" plus "c" gives "a,b,c";
        // adding "b" changes nothing. When nothing is stored yet, the new number is saved alone.
        String s = sharedPreferences.getString(PREF_CARD_NO_STRING, "");
        if (s != null && !"".equals(s)){
            String[] nos = s.split(",");
            for (String str :
                    nos) {
                if (str.equals(cardNo)){
                    return;
                }
            }
            cardNo = s + "," +cardNo;
        }
        MyLog.print("addCardNo=" + cardNo);
        sharedPreferences.edit().putString(PREF_CARD_NO_STRING, cardNo).commit();
    }

    public void deleteCardNo(String cardNo){
        String s = sharedPreferences.getString(PREF_CARD_NO_STRING, "");
        if (s == null || "".equals(s)) {
            return;
        }
        // contains is only a substring test; the loop decides exact matches. Stored "12,3" with
        // "1" passes here, finds no match and rewrites "12,3".
        if (s.contains(cardNo)) {
            StringBuffer stringBuffer = new StringBuffer();
            String[] nos = s.split(",");
            // Keeps every non-matching entry followed by a comma and removes the trailing comma at
            // the last index. "a,b,c" minus "c" gives "a,b", minus "a" gives "b,c", and a lone
            // matching entry stores "".
            for (int i = 0; i < nos.length; i++) {
                if (nos[i].equals(cardNo)) {
                    if (nos.length == 1){
                        MyLog.print("deleteCardNo=");
                        sharedPreferences.edit().putString(PREF_CARD_NO_STRING, "").commit();
                        return;
                    }
                    if (i == nos.length - 1) {
                        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                    }
                } else {
                    stringBuffer.append(nos[i]);
                    stringBuffer.append(",");
                    if (i == nos.length - 1) {
                        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                    }
                }
            }
            MyLog.print("deleteCardNo=" + stringBuffer.toString());
            sharedPreferences.edit().putString(PREF_CARD_NO_STRING, stringBuffer.toString()).commit();
        }
    }

    /**
     * 查询是否是通行证用户
     * @param cardNo
     */
    public boolean queryCardNo(String cardNo){
        // Exact match per entry, so "1" is not found in "12,3".
        String s = sharedPreferences.getString(PREF_CARD_NO_STRING, "");
        if (s != null && !"".equals(s)){
            String[] nos = s.split(",");
            for (String str :
                    nos) {
                if (str.equals(cardNo)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 通行证用户
     * @param cardNo
     */
    @Deprecated
    public void addCardNoSet(String cardNo){
        // copy: the set returned by getStringSet must not be modified
        Set<String> mSets = new HashSet<>(sharedPreferences.getStringSet(PREF_CARD_NO_SET, new HashSet<>()));
        // The HashSet ignores a number already present, but the set is still written back.
        mSets.add(cardNo);
        MyLog.print("addCardNoSet2=" + mSets.toString());
        sharedPreferences.edit().putStringSet(PREF_CARD_NO_SET, mSets).commit();
    }

    @Deprecated
    public void deleteCardNoSet(String cardNo){
        Set<String> mSets = new HashSet<>(sharedPreferences.getStringSet(PREF_CARD_NO_SET, new HashSet<>()));
        mSets.remove(cardNo);
        MyLog.print("deleteCardNoSet2=" + mSets.toString());
        sharedPreferences.edit().putStringSet(PREF_CARD_NO_SET, mSets).commit();
    }
}
