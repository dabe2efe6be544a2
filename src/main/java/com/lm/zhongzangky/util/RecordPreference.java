/*
 * Keeps a most-recent-first list of up to ten search keywords in the record preferences file,
 * stored as one comma-joined string with a trailing comma.
 */
package com.lm.zhongzangky.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description: 搜索历史记录
 */
public class RecordPreference {
    private static final String PREFERENCE_NAME = "record";
    private static final String SEARCH_HISTORY = "search_history";

    public static void saveSearchHistory(Context context, String keyword) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // An empty or null keyword leaves the history unchanged.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        String s = sp.getString(SEARCH_HISTORY, "");
        String[] his = s.split(",");
        List<String> hisList = new ArrayList<>(Arrays.asList(his));
        SharedPreferences.Editor editor = sp.edit();
        if (hisList.size() > 0) {
            // 把相同的历史搜索的关键字删除然后添加到List的第一个位置。
            for (int i = 0; i < hisList.size(); i++) {
                if (keyword.equals(hisList.get(i))) {
                    hisList.remove(i);
                    break;
                }
            }
            hisList.add(0, keyword);
            // 如果List大于10的话我们删除最后一个
            if (hisList.size() > 10) {
                hisList.remove(hisList.size() - 1);
            }

            StringBuilder modifyHistory = new StringBuilder();
            for (int i = 0; i < hisList.size(); i++) {
                modifyHistory.append(hisList.get(i) + ",");
            }
            editor.putString(SEARCH_HISTORY, modifyHistory.toString());
            // commit writes to disk synchronously before returning, unlike apply.
            editor.commit();
        } else {
            editor.putString(SEARCH_HISTORY, keyword + ",").commit();
        }
    }

    public static List<String> getSearchHistory(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        String s = sp.getString(SEARCH_HISTORY, "");
        String[] his = s.split(",");
        List<String> hisList = new ArrayList<String>(Arrays.asList(his));
        // An empty store splits into a single empty string, which is removed here so callers get
        // an empty list. The trailing comma adds no entry, because split drops trailing empty
        // strings.
        if (hisList.size() == 1 && hisList.get(0).equals("")) {
            hisList.clear();
        }
        return hisList;
    }

}
