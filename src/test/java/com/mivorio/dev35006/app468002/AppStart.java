package com.mivorio.dev35006.app468002;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ActionMenuView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: opens the manifest's launcher under Robolectric, as a launcher does, and prints what
 * its screen shows. Run by the README's start command, not by the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        // This gives null when the manifest names no launcher activity, and the next line then
        // fails.
        final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        final Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, as a
        // real launch would.
        final Activity page = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("Screen: " + launcher.getSimpleName());
        System.out.println("Page loaded: " + shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());
        System.out.println("Drop-down:");
        // This fails with a NullPointerException if the screen holds no Spinner.
        final Spinner dropDown = (Spinner) find(page.getWindow().getDecorView(), Spinner.class);
        final SpinnerAdapter adapter = dropDown.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The selected entry is marked with an asterisk.
            System.out.println((i == dropDown.getSelectedItemPosition() ? "  * " : "    ") + adapter.getItem(i));
        }
        System.out.println("Menu:");
        final Menu menu = optionsMenu(page);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("    " + menu.getItem(i).getTitle());
        }
    }

    /** The options menu that the window shows in the action bar; the tests use it too. */
    static Menu optionsMenu(Activity page) {
        // The window builds the menu on the next frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The cast fails with a NullPointerException if the action bar shows no menu view within
        // the 100 ms.
        return ((ActionMenuView) find(page.getWindow().getDecorView(), ActionMenuView.class)).getMenu();
    }

    /** Finds the first view of the given type in a view tree; the tests use it too. */
    static View find(View view, Class<?> type) {
        // The search is depth first, and the view itself is checked before its children.
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                final View found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Callers cast and use the result directly, so a missing view surfaces there as a
        // NullPointerException.
        return null;
    }
}
