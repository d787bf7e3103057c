/*
 * Starts activities for the app, either from a ready Intent or from a class named relative to the
 * app's package. Each Activity start first calls ActivityHelper.beforeActivityStart. When the
 * named class is not an Activity, it is instantiated and its runIntent methods get the calling
 * activity instead, and a screen view is sent after each call that returns normally. Lookup,
 * construction and access failures end the call silently.
 */
package com.mivorio.dev295341.app288690;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {
    public static void launchActivity(Activity parentActivity, Intent intent) {
        ActivityHelper.beforeActivityStart();
        parentActivity.startActivity(intent);
    }

    public static void launchNamedActivity(Activity parentActivity, String targetActivityName, String screenName) {
        // Joins the package name and the target, so package "com.example" and target "Settings"
        // give the class name "com.example.Settings".
        String packageName = parentActivity.getPackageName() + "." + targetActivityName;
        try {
            Class<?> clazz = Class.forName(packageName);
            if (Activity.class.isAssignableFrom(clazz)) {
                Intent intent = new Intent(parentActivity, clazz);
                // CLEAR_TOP makes a running instance of the target come forward, closing the
                // activities above it in the task, instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityHelper.beforeActivityStart();
                parentActivity.startActivity(intent);
            } else {
                // Needs an accessible no-argument constructor; otherwise the caught
                // InstantiationException or IllegalAccessException ends the call with nothing
                // started.
                Object instance = clazz.newInstance();
                Method[] methods = clazz.getDeclaredMethods();

                for (Method method : methods) {
                    // Every declared method with this name is invoked, so overloads each get a
                    // call and each successful one sends its own screen view.
                    if (method.getName().equals("runIntent")) {
                        try {
                            method.invoke(instance, parentActivity);
                            Analytics.sendScreenView(screenName);
                        } catch (InvocationTargetException ignored) {
                        }
                    }
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
    }
}
