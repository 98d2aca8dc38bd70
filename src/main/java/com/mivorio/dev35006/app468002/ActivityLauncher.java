/*
 * Starts app screens, either from a ready Intent or from a short class name resolved inside the
 * app's package. Both Intent paths call LifecycleHelper.prepare and then LifecycleHelper.launch
 * with a StartActivityTask that wraps the activity and the intent. A named class that is not an
 * Activity is instead instantiated, and its runIntent method is called by reflection.
 */
package com.mivorio.dev35006.app468002;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {
    public static void startActivityWithAd(Activity activity, Intent newIntent) {
        LifecycleHelper.prepare();
        LifecycleHelper.launch(activity, new StartActivityTask(activity, newIntent));
    }

    public static void launchActivityByName(Activity activity, String className, String activityName) {
        final String packageName = activity.getPackageName();
        // The name is taken relative to the package, so "Settings" in package
        // "com.mivorio.dev35006.app468002" resolves to "com.mivorio.dev35006.app468002.Settings".
        className = packageName + "." + className;

        try {
            final Class<?> instanceClass = Class.forName(className);

            // Subclasses of Activity are started by intent. Any other class goes through
            // newInstance, which needs an accessible no-argument constructor.
            if (Activity.class.isAssignableFrom(instanceClass)) {
                final Intent newIntent = new Intent(activity, instanceClass);

                // CLEAR_TOP makes the platform finish activities above an existing instance of the
                // target in the task, instead of stacking a second copy.
                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                LifecycleHelper.prepare();
                LifecycleHelper.launch(activity, new StartActivityTask(activity, newIntent));
            } else {
                final Object instance = instanceClass.newInstance();
                final Method[] methods = instanceClass.getDeclaredMethods();

                // Each declared method named runIntent is invoked with the activity, and a screen
                // hit is sent for each call that returns normally. An InvocationTargetException is
                // logged with its cause, and the loop goes on.
                for (Method m : methods) {
                    if (m.getName().equals("runIntent")) {
                        try {
                            m.invoke(instance, activity);

                            AnalyticsTracker.sendScreen(activityName);
                        } catch (InvocationTargetException ex) {
                            Log.e("ActivityLauncher", "runIntent failed for '" + activityName + "' activity.", ex.getCause());
                        }
                    }
                }
            }
        } catch (ClassNotFoundException ex) {
            // A class that cannot be found is logged with both the resolved name and the screen
            // name, and nothing is started.
            final String crashReportMessage = "Unknown class '" + className + "' for '" + activityName + "' activity.";
            Log.e("ActivityLauncher", crashReportMessage);
        } catch (InstantiationException ex) {

        } catch (IllegalAccessException e) {

        }

    }
}
