package com.welvatec.kybki.lightricks;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;

import webservice.GuideServer;

/** Starts the app as a user would, against the web service stand-in: mvn -B -q test -Dtest=StartApp [-Dguides=DIR] */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Starts the web service stand-in on a free port and points the app's HTTP proxy setting at it. */
    static HttpServer serve(File guides) throws IOException {
        HttpServer server = GuideServer.start(0, guides);
        // java.net.URL honours http.proxyHost, so every plain-HTTP request, whatever its host,
        // reaches the local server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        // Port 0 let the system pick a free port, so the real one is read back.
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    /** Launches MainActivity and returns the intent with which it asks for Articles (null after ten seconds). */
    static Intent launch() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = null;
        // 500 tries of 20 ms give the ten seconds. Each pass runs the posted UI work, so the
        // runOnUiThread startActivity can land.
        for (int tries = 0; next == null && tries < 500; tries++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(main).getNextStartedActivity();
        }
        return next;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString().trim();
    }

    @Test
    public void start() throws Exception {
        // The bundled guides folder is used unless -Dguides is given.
        HttpServer server = serve(new File(System.getProperty("guides", "stubs/server/guides")));
        try {
            Articles articles = Robolectric.buildActivity(Articles.class, launch()).setup().get();
            RecyclerView list = articles.findViewById(R.id.listViewtest);
            System.out.println(articles.getTitle() + ": " + list.getChildCount() + " articles");
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                System.out.println("* " + text(row, R.id.textView1) + "\n  " + text(row, R.id.description));
            }
        } finally {
            server.stop(0);
        }
    }
}
