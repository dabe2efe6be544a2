/*
 * Application subclass that publishes itself as a static singleton in onCreate and keeps a list of
 * activities registered through addActivity and removeActivity. exit finishes every listed
 * activity that is not already finishing, then empties the list.
 */
package com.lm.zhongzangky.component_base.base;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Application base: the running instance and the stack of open activities.
 */
public class BaseApplication extends Application {

    /**
     * Null until onCreate runs, so getInstance returns null before that.
     */
    private static BaseApplication instance;
    /**
     * Duplicates are allowed, and removeActivity drops only the first occurrence.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity.
     */
    public void exit() {
        // The loop iterates a copy, so the list can change during the loop, for example through
        // removeActivity, without breaking the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
