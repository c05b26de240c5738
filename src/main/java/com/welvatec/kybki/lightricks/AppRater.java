/*
 * Sends the user to the store page for WebService.APPLICATION_ID through a market: link.
 */
package com.welvatec.kybki.lightricks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.welvatec.kybki.lightricks.config.WebService;

public class AppRater {

    // opens the app's page on the store
    public static void rateLink(Context context) {
        // If no installed app handles market: links, startActivity throws
        // ActivityNotFoundException to the caller.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + WebService.APPLICATION_ID)));
    }
}
