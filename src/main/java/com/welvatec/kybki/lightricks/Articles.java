/*
 * Shows a scrollable list of articles read from Paper storage under the key "article", with Native
 * Express ad views kept in a separate list and loaded one after another. onCreate builds the
 * layout and calls adapterArticles, which fills both lists, schedules the ad setup, and hands the
 * lists to ListItemAdapter. Tapping a row reaches onItemClick through the adapter and opens
 * Details with that article's text and title, sometimes also showing the interstitial held by
 * MainActivity. Pressing back goes through showRating, which either shows a rating dialog or ends
 * the process.
 */
package com.welvatec.kybki.lightricks;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.welvatec.kybki.lightricks.adapter.ListItemAdapter;
import com.welvatec.kybki.lightricks.config.WebService;
import com.welvatec.kybki.lightricks.config.admob;
import com.welvatec.kybki.lightricks.database.DataBaseHelper;
import com.welvatec.kybki.lightricks.module.Item;

import io.paperdb.Paper;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class Articles extends AppCompatActivity implements ListItemAdapter.ItemClickListener {

    /**
     * Spacing between ad slots in mItemList: ads go at indices 0, 5, 10 and so on, and each
     * finished ad request triggers the slot five places later.
     */
    public static final int ITEMS_PER_AD = 5;
    /**
     * Ad height in dp, paired with a fixed width of 300 when the ad size is built.
     */
    private static final int NATIVE_EXPRESS_AD_HEIGHT = 250;
    private static final String AD_UNIT_ID = SettingsApp.NativeMedium;
    AdRequest adRequest;
    InterstitialAd mInterstitialAd;
    Toolbar toolbar;
    private RecyclerView lvItem;
    /**
     * Article rows for the adapter; it stays the empty list from onCreate if Paper has nothing
     * stored under "article".
     */
    private ArrayList<Item> mList;
    /**
     * Holds the NativeExpressAdView instances at multiples of ITEMS_PER_AD; the adapter reads it
     * only for ad rows, while mList sets the row count.
     */
    private ArrayList<Object> mItemList = new ArrayList<>();

    private ListItemAdapter adapter;
    Button rateus, shareapp;


    /**
     * The flag under the preference key defaults to true and is cleared when the dialog reports
     * its threshold of 1 as cleared. While the flag is true, the dialog is shown and made
     * non-cancelable, and submitting its feedback form exits the process. Once the flag is
     * cleared, this method exits the process straight away.
     */
    public void showRating() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        boolean NotRated = prefs.getBoolean("far.cry.best.game.guide",true);
        if (NotRated) {
            final RatingDialog ratingDialog = new RatingDialog.Builder(this)
                    .threshold(1)
                    .title("how much you love Far Cry ! give us your feedback\uD83D\uDC93")
                    .positiveButtonTextColor(R.color.white)
                    .negativeButtonTextColor(R.color.white)
                    .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                        @Override
                        public void onFormSubmitted(String feedback) {
                            System.exit(0);
                        }
                    }).onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                        @Override
                        public void onRatingSelected(float rating, boolean thresholdCleared) {
                            if(thresholdCleared){
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putBoolean("far.cry.best.game.guide", false);
                                // commit writes synchronously, so the cleared flag is on disk
                                // before a later exit can end the process.
                                editor.commit();
                            }
                        }
                    }).build();
            ratingDialog.setCancelable(false);
            ratingDialog.show();
        } else {
            System.exit(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Handle RTL language support if enabled
        if (SettingsApp.supportRTL) {
            forceRTLIfSupported();
        }
        setContentView(R.layout.activity_list_view);
        // SHOW_ADS is read only once here; changing it later neither loads nor removes this
        // banner.
        if (WebService.SHOW_ADS) {
            AdView adView = findViewById(R.id.adView3);
            adView.loadAd(new AdRequest.Builder().build());
        }
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        lvItem = findViewById(R.id.listViewtest);
        lvItem.setHasFixedSize(true);
        lvItem.setLayoutManager(new LinearLayoutManager(this));
        // Both lists are reset before adapterArticles, because addNativeExpressAds inserts into
        // mItemList and would otherwise add to whatever it already held.
        mItemList = new ArrayList<>();
        mList = new ArrayList<>();

        adapterArticles();
    }

    // Force an RTL layout direction where the platform supports it
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void forceRTLIfSupported() {
        // setLayoutDirection exists only from API 17, so older devices keep their default
        // direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void adapterArticles () {

        // If nothing is stored, mList stays empty and the adapter shows no rows.
        if (Paper.book().read("article") != null) {

            mList = Paper.book().read("article");

        }
        // The ad views must be in mItemList before setUpAndLoadNativeExpressAds posts its work,
        // because that work casts every slot it visits to NativeExpressAdView.
        addNativeExpressAds();
        setUpAndLoadNativeExpressAds();

        adapter = new ListItemAdapter(this, mItemList, mList, this);
        adapter.setClickListener(this);
        lvItem.setAdapter(adapter);

    }

    /**
     * Adds Native Express ads to the items list.
     */
    private void addNativeExpressAds() {

        // Loop through the items array and place a new Native Express ad in every ith position in
        // the items List.
        for (int i = 0; i <= mItemList.size(); i += ITEMS_PER_AD) {
            // The loop bound is re-read after each insert, so an empty list gets exactly one ad:
            // i=0 passes 0<=0, the list grows to 1, then i=5 fails 5<=1.
            final NativeExpressAdView adView = new NativeExpressAdView(this);
            mItemList.add(i, adView);
        }
    }

    /**
     * Sets up and loads the Native Express ads.
     */
    private void setUpAndLoadNativeExpressAds() {
        // Use a Runnable to ensure that the RecyclerView has been laid out before setting the
        // ad size for the Native Express ad.
        lvItem.post(new Runnable() {
            @Override
            public void run() {
                // With the single ad from addNativeExpressAds, this visits only index 0 (0<=1
                // passes, then 5<=1 fails). Size and unit ID are set here, before
                // loadNativeExpressAd calls loadAd, because the ad view needs both before it
                // loads.
                for (int i = 0; i <= mItemList.size(); i += ITEMS_PER_AD) {
                    final NativeExpressAdView adView = (NativeExpressAdView) mItemList.get(i);
                    final AdSize adSize = new AdSize(300, NATIVE_EXPRESS_AD_HEIGHT);
                    adView.setAdSize(adSize);
                    adView.setAdUnitId(AD_UNIT_ID);
                }

                // Load the first Native Express ad in the items list.
                loadNativeExpressAd(0);
            }
        });
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.start, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean boolReturn = false;
        int id = item.getItemId();
        // Handled ids return true so the event stops here; any other id is passed to the
        // superclass.
        switch (id){

            case R.id.action_rate:
                AppRater.rateLink(Articles.this);
                boolReturn = true;
                break;
            case R.id.action_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                boolReturn = true;
                break;

            case  R.id.action_share:
                ShareApp();
                boolReturn = true;
                break;

            default:
                boolReturn = super.onOptionsItemSelected(item);
                break;
        }

        return boolReturn;
    }
    /**
     * Loads the Native Express ads in the items list.
     */
    private void loadNativeExpressAd(final int index) {

        // Ends the chain once the index runs past the list; for example, after index 0 the next
        // call gets 5, which is past a one-element list.
        if (index >= mItemList.size()) {
            return;
        }

        Object item = mItemList.get(index);
        // Every visited slot must be an ad view; anything else at a multiple of ITEMS_PER_AD stops
        // the chain with an exception.
        if (!(item instanceof NativeExpressAdView)) {
            throw new ClassCastException("Expected item at index " + index + " to be a Native" +
                    " Express ad.");
        }

        final NativeExpressAdView adView = (NativeExpressAdView) item;

        // Set an AdListener on the NativeExpressAdView to wait for the previous Native Express ad
        // to finish loading before loading the next ad in the items list.
        adView.setVisibility(View.GONE);
        // The view starts GONE and becomes visible only in onAdLoaded, so a slot whose request
        // fails stays collapsed instead of leaving blank space.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The previous Native Express ad loaded successfully, call this method again to
                // load the next ad in the items list.
                loadNativeExpressAd(index + ITEMS_PER_AD);
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The previous Native Express ad failed to load. Call this method again to load
                // the next ad in the items list.
                Log.e("MainActivity", "The previous Native Express ad failed to load. Attempting to"
                        + " load the next Native Express ad in the items list.");
                loadNativeExpressAd(index + ITEMS_PER_AD);
                adView.setVisibility(View.GONE);
            }
        });

        // Load the Native Express ad.
        adView.loadAd(new AdRequest.Builder().build());
    }

    private void ShareApp() {

            // Shares a plain-text message with a store link built from this app's package name, so
            // the link follows whatever package the build uses; the chooser lets the user pick the
            // target app.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "Hey my friend check out this app\n"+ " https://play.google.com/store/apps/details?id=" + getPackageName() + " \n";
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    // script for copy DataBase from Assets
    private boolean copyDatabase(Context context){
        boolean copied = false;

        try {
            // Streams the bundled db.sqlite asset to DataBaseHelper.DBLOCATION in 1024-byte
            // chunks; read returns -1 at end of stream, which ends the loop.
            InputStream inputStream = context.getAssets().open("db.sqlite");
            String outFileName = DataBaseHelper.DBLOCATION + "db.sqlite";
            OutputStream outputStream = new FileOutputStream(outFileName);
            byte[] buff = new byte[1024];
            int len;
            while ((len = inputStream.read(buff)) >0){
                outputStream.write(buff,0,len);
            }
            outputStream.flush();
            outputStream.close();
            Log.w("MainActivity","DB copied");
            copied = true;
        }
        catch (Exception e){
            // Any failure, such as a missing asset or an unwritable target, is printed and
            // reported by returning false instead of throwing.
            e.printStackTrace();
            copied = false;
        }

        return copied;
    }


    @Override
    public void onBackPressed() {

        // super is not called, so back does not finish the activity by itself; it hands off to
        // showRating.
        showRating();

    }


    @Override
    public void onItemClick(int position) {

        // mList is typed as Item, so this check only filters out null entries; the position
        // indexes mList directly because the adapter's row count is mList's size.
        if ( mList.get(position) instanceof Item) {

            Item itemClicked = mList.get(position);

            try {

                Intent intent = new Intent(Articles.this, Details.class);
                // The empty-string prefix turns each value into a string, so a null text or title
                // reaches Details as the text "null".
                intent.putExtra("detail", "" + itemClicked.getText());
                intent.putExtra("title", "" + itemClicked.getTitle());
                startActivityForResult(intent, 1);

                if ( WebService.SHOW_ADS) {

                    // With nbShowInterstitial at 4 and mCount starting at 1, the ad is offered on
                    // the clicks where mCount is 4, 8, 12 and so on; at the default of 1, every
                    // click qualifies. It shows only if MainActivity's shared ad has finished
                    // loading, and the counter advances either way.
                    if (admob.mCount % admob.nbShowInterstitial == 0) {
                        if (MainActivity.mInterstitialAd.isLoaded()) {
                            MainActivity.mInterstitialAd.show();
                        }
                    }
                    admob.mCount++;
                }
            } catch (Exception e) {
                // A failure in starting Details or in showing the ad is printed and swallowed, so
                // a tap does not crash the list.
                e.printStackTrace();
            }

        }
    }
}
