/*
 * Checks the Articles screen's menu and its Back handling: share, rate and settings each start the
 * expected intent, and Back shows a rating dialog whose rating can switch off the
 * "far.cry.best.game.guide" preference.
 */
package com.welvatec.kybki.lightricks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.widget.RatingBar;

import com.codemybrainsout.ratingdialog.RatingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private Articles articles;

    @Before
    public void openArticles() {
        // Articles reads the stored articles from Paper when it opens, so Paper must be
        // initialised first.
        Paper.init(RuntimeEnvironment.getApplication());
        articles = Robolectric.buildActivity(Articles.class).setup().get();
    }

    @Test
    public void menuSharesRatesAndOpensSettings() {
        shadowOf(articles).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(articles).getNextStartedActivity();
        // Share goes through a chooser, so the actual send intent is its EXTRA_INTENT extra.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.welvatec.kybki.lightricks"));

        shadowOf(articles).clickMenuItem(R.id.action_rate);
        Intent rate = shadowOf(articles).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate item opens a market: link, the form AppRater builds.
        assertEquals("market://details?id=radical.heights.battlegrounds.royale.guide", rate.getDataString());

        shadowOf(articles).clickMenuItem(R.id.action_settings);
        Intent settings = shadowOf(articles).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        // Nothing in this test sets the preference, so checked is its starting state.
        assertTrue(((CheckBoxPreference) screen.findPreference("far.cry.best.game.guide")).isChecked());
    }

    @Test
    public void backAsksForARatingAndStarsAtTheThresholdStopAsking() {
        articles.onBackPressed();
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        RatingBar stars = dialog.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_rating_bar);
        // setRating fires the dialog's rating listener as a user's rating would; four stars is
        // expected to reach the threshold.
        stars.setRating(4);
        // The default of true in getBoolean means a false result was written by the dialog's
        // handling of the rating.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(articles).getBoolean("far.cry.best.game.guide", true));
    }
}
