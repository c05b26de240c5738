/*
 * Serves as the launch screen: it initialises Paper storage, starts loading an interstitial when
 * WebService.SHOW_ADS is set, then downloads the guide's articles on a background thread. Only
 * after that download ends, stored or failed, does it open Articles on the UI thread and close
 * itself, so Articles starts with whatever list is stored under "article" by then.
 */
package com.welvatec.kybki.lightricks;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.welvatec.kybki.lightricks.config.WebService;
import com.welvatec.kybki.lightricks.module.Item;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

import io.paperdb.Paper;

public class MainActivity extends AppCompatActivity {

    public static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Paper.init(this);
        if (WebService.SHOW_ADS) {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(SettingsApp.Interstitial);
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
        // Network access is not allowed on Android's main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetchArticles();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(MainActivity.this, Articles.class));
                        finish();
                    }
                });
            }
        }).start();
    }

    // fetch the guide's articles and store them for Articles; on failure the stored ones stay
    private void fetchArticles() {
        try {
            InputStream in = new URL(WebService.URL + "?guide_id=" + WebService.GUIDE_ID).openStream();
            // The \A delimiter makes next() return the whole body as one token; an empty body
            // makes next() throw, which ends in the catch below.
            JSONArray articles = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            in.close();
            ArrayList<Item> list = new ArrayList<>();
            for (int i = 0; i < articles.length(); i++) {
                JSONObject article = articles.getJSONObject(i);
                // getString throws on a missing title or text, which drops the whole batch; a
                // missing icon becomes an empty string.
                list.add(new Item(article.getString("title"), article.getString("text"), article.optString("icon")));
            }
            Paper.book().write("article", list);
        } catch (Exception e) {
            Log.e("MainActivity", "Could not fetch the articles", e);
        }
    }
}
