package com.mivorio.dev35006.app468002;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up each page's action bar: the drop-down list of the app's pages and the shared menu items.
 */
public final class ActionBarHelper {
    private ActionBarHelper() {
    }

    /**
     * Only list mode changes the navigation mode and hides the title; with listNavigation false
     * both stay as the bar already had them.
     */
    public static void configure(ActionBar bar, boolean homeAsUp, boolean listNavigation) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
        if (listNavigation) {
            bar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
            bar.setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Returns the position of the context's class in the app's page list, or -1 if it is absent.
     */
    public static int getThemeId(Context context) {
        final String[] classes = context.getResources().getStringArray(R.array.activity_000_classes);
        for (int i = 0; i < classes.length; i++) {
            // A match needs the full class name to equal the package name, a dot and the entry, so
            // entries name classes relative to the package.
            if ((context.getPackageName() + "." + classes[i]).equals(context.getClass().getName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * In list mode, gives the bar the page list and selects the current page; picking another page
     * opens it.
     */
    public static void applyTheme(final Activity activity, ActionBar bar, final int position) {
        if (bar.getNavigationMode() == ActionBar.NAVIGATION_MODE_LIST) {
            final Resources res = activity.getResources();
            final String[] classes = res.getStringArray(R.array.activity_000_classes);
            final String[] titles = res.getStringArray(R.array.activity_000_titles);
            // Rows come from titles, but a pick indexes classes by the same position, so both
            // arrays must list the pages in the same order.
            bar.setListNavigationCallbacks(new PageListAdapter(activity, titles), new ActionBar.OnNavigationListener() {
                public boolean onNavigationItemSelected(int itemPosition, long itemId) {
                    // Picking the page already shown opens nothing, so selecting the current
                    // position below does not relaunch this page.
                    if (itemPosition != position) {
                        ActivityLauncher.launchActivityByName(activity, classes[itemPosition], titles[itemPosition]);
                    }
                    // The pick counts as handled whether or not a page was opened.
                    return true;
                }
            });
            bar.setSelectedNavigationItem(position);
        }
    }

    /**
     * Selects the current page again, as when the page comes back to the front.
     */
    public static void updateTheme(ActionBar bar, int position) {
        if (bar.getNavigationMode() == ActionBar.NAVIGATION_MODE_LIST) {
            bar.setSelectedNavigationItem(position);
        }
    }

    public static void addMenuItems(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.common_options_menu, menu);
    }

    /**
     * Home opens the first page of the list; any other item is left to the caller.
     */
    public static boolean handleMenuItem(Activity activity, MenuItem item) {
        // Home opens entry 0 of both arrays, so the page list must not be empty.
        if (item.getItemId() == android.R.id.home) {
            final Resources res = activity.getResources();
            ActivityLauncher.launchActivityByName(activity, res.getStringArray(R.array.activity_000_classes)[0],
                    res.getStringArray(R.array.activity_000_titles)[0]);
            return true;
        }
        return false;
    }

    /**
     * One row a page: its title and its icon, loaded in the background into a view tagged with
     * the row's position.
     */
    private static final class PageListAdapter extends BaseAdapter {
        private final LayoutInflater inflater;
        private final String[] titles;
        private final IconArrayLoader iconLoader;

        PageListAdapter(Context context, String[] titles) {
            this.inflater = LayoutInflater.from(context);
            this.titles = titles;
            this.iconLoader = new IconArrayLoader(new LruDrawableCache(context), context);
        }

        public int getCount() {
            return titles.length;
        }

        public Object getItem(int position) {
            return titles[position];
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row keeps what it showed before, so its title and icon are both set again
            // below.
            final View row = convertView != null ? convertView : inflater.inflate(R.layout.navigation_list_item, parent, false);
            ((TextView) row.findViewById(R.id.title)).setText(titles[position]);
            final ImageView icon = (ImageView) row.findViewById(R.id.icon);
            // Cleared first so a recycled row does not show its former position's icon while the
            // new one loads.
            icon.setImageDrawable(null);
            // The tag records which position the row now shows; the target is given the same
            // position.
            icon.setTag(Integer.valueOf(position));
            iconLoader.loadIcon(position, new DrawableTargetImageView(icon, position));
            return row;
        }
    }
}
