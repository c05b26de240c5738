/*
 * Runs MainActivity against a local guide server and checks both outcomes of the fetch: a served
 * list replaces what Paper holds under "article", and a failed fetch leaves the stored list as it
 * was; either way Articles is started next.
 */
package com.welvatec.kybki.lightricks;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.welvatec.kybki.lightricks.module.Item;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public TemporaryFolder guides = new TemporaryFolder();

    @Test
    public void storesTheFetchedArticlesAndOpensArticles() throws Exception {
        // The server answers guide_id=6 with 6.json, so this test expects the app to ask for guide
        // 6.
        Files.write(new File(guides.getRoot(), "6.json").toPath(),
                "[{'title': 'Loot', 'text': '<p>Find it</p>'}, {'title': 'Cash', 'text': '<p>Spend it</p>'}]".getBytes());
        // serve points the HTTP proxy settings at the server, so the app's request reaches it
        // whatever host WebService.URL names.
        HttpServer server = StartApp.serve(guides.getRoot());
        try {
            Intent next = StartApp.launch();
            assertEquals(Articles.class.getName(), next.getComponent().getClassName());
            ArrayList<Item> stored = Paper.book().read("article");
            assertEquals(2, stored.size());
            assertEquals("Cash", stored.get(1).getTitle());
            assertEquals("<p>Spend it</p>", stored.get(1).getText());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void opensArticlesWithTheStoredOnesWhenTheFetchFails() throws Exception {
        // Paper is initialised here because the list is written before MainActivity's own init
        // runs.
        Paper.init(RuntimeEnvironment.getApplication());
        Paper.book().write("article", new ArrayList<>(Collections.singletonList(new Item("Kept", "<p>Before</p>", ""))));
        // Starting and stopping the server leaves the proxy aimed at a closed port, so the fetch
        // fails to connect.
        StartApp.serve(guides.getRoot()).stop(0);

        Intent next = StartApp.launch();
        assertEquals(Articles.class.getName(), next.getComponent().getClassName());
        ArrayList<Item> stored = Paper.book().read("article");
        assertEquals("Kept", stored.get(0).getTitle());
    }
}
