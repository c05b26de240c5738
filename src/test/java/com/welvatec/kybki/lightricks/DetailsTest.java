/*
 * Checks the path from the stored article list to one article's screen: two items written to Paper
 * appear as two rows in Articles, tapping a row starts Details for that article, and Details shows
 * its title and its raw HTML.
 */
package com.welvatec.kybki.lightricks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import com.welvatec.kybki.lightricks.module.Item;
import com.welvatec.kybki.lightricks.module.ourWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    @Test
    public void listsTheArticlesAndOpensTheTappedOne() {
        Paper.init(RuntimeEnvironment.getApplication());
        // The second article holds % and #, which WebView.loadData would misread unless the HTML
        // is sent as base64.
        Paper.book().write("article", new ArrayList<>(Arrays.asList(new Item("Loot", "Find <b>it</b>", ""),
                new Item("Cash", "<p>Spend <i>it</i>: 100% #1</p>", ""))));
        Articles articles = Robolectric.buildActivity(Articles.class).setup().get();

        RecyclerView list = articles.findViewById(R.id.listViewtest);
        // The RecyclerView used in these tests builds one row per item, so the child count equals
        // the stored list size.
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("Cash", StartApp.text(row, R.id.textView1));
        // The row's description shows the HTML as plain text with its tags removed; StartApp.text
        // trims surrounding whitespace.
        assertEquals("Spend it: 100% #1", StartApp.text(row, R.id.description));

        row.performClick();
        Intent intent = shadowOf(articles).getNextStartedActivity();
        assertEquals(Details.class.getName(), intent.getComponent().getClassName());
        // Details is started with the intent Articles produced, so its extras are the ones the tap
        // set.
        Details details = Robolectric.buildActivity(Details.class, intent).setup().get();
        assertEquals("Cash", ((Toolbar) details.findViewById(R.id.toolbar)).getTitle().toString());
        WebView webView = details.findViewById(R.id.webView);
        ShadowWebView.LoadData loaded = shadowOf(webView).getLastLoadData();
        assertEquals("base64", loaded.encoding);
        // Base64.DEFAULT decoding accepts the unpadded data that Details encodes.
        assertEquals("<p>Spend <i>it</i>: 100% #1</p>", new String(Base64.decode(loaded.data, Base64.DEFAULT), StandardCharsets.UTF_8));
        assertTrue(shadowOf(webView).getWebViewClient() instanceof ourWebView);
    }
}
