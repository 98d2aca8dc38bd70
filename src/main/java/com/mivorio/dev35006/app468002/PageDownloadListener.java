/*
 * Turns a WebView download into a view intent and starts it from the stored activity. The URL
 * becomes the intent's data and the reported MIME type becomes its type.
 */
package com.mivorio.dev35006.app468002;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a page's download to whatever app views its URL and MIME type.
 */
public final class PageDownloadListener implements DownloadListener {
    private final Activity activity;

    public PageDownloadListener(Activity activity) {
        this.activity = activity;
    }

    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uri.parse does not check the URL. If no installed app handles this data and type,
        // startActivity throws ActivityNotFoundException.
        intent.setDataAndType(Uri.parse(url), mimeType);
        activity.startActivity(intent);
    }
}
