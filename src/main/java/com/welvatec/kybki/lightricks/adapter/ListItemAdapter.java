/*
 * Binds article Items to RecyclerView rows, loading each icon with Glide and showing the title and
 * the article text with its HTML markup stripped. The row count and the data for each row come
 * from mlist, while a second list, mData, holds NativeExpressAdView instances that only the ad
 * branch of onBindViewHolder reads. getItemViewType reports every position as an article row, so
 * binding takes the article branch throughout. A tap on a row forwards its position to the
 * listener given to setClickListener, and both typefaces are loaded once in the constructor for
 * the view holders to apply.
 */
package com.welvatec.kybki.lightricks.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.NativeExpressAdView;
import com.welvatec.kybki.lightricks.R;
import com.welvatec.kybki.lightricks.module.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Object> mData = Collections.emptyList();
    ArrayList<Item> mlist;
    private ItemClickListener mClickListener;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * View type codes, switched on in both onCreateViewHolder and onBindViewHolder.
     */
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 1;
    /**
     * Stored by the constructor, but taps go to mClickListener, which only setClickListener
     * assigns.
     */
    ItemClickListener mItemClickListener;
    Typeface lightTypeface, boldTypeface;

    // data is passed into the constructor
    public ListItemAdapter(Context context, List<Object> data,ArrayList<Item> mlist, ItemClickListener mItemClickListener) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mlist = mlist;
        this.mItemClickListener = mItemClickListener;
        // mlist must be non-null, since its size is read here.
        System.out.println("mlist : " +mlist.size());
        // Typefaces are built once here rather than for each row, and they must exist before any
        // MenuItemViewHolder is created, because its constructor applies them.
        lightTypeface = Typeface.createFromAsset(mContext.getAssets(),"fonts/HelveticaNeueLTStd-Lt.otf");
        boldTypeface = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Bold.ttf");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any view type other than MENU_ITEM_VIEW_TYPE, known or not, gets the ad container
        // layout.
        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:
                View menuItemLayoutView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_view, parent, false);
                viewHolder = new MenuItemViewHolder(menuItemLayoutView);
                break;
            case NATIVE_EXPRESS_AD_VIEW_TYPE:
                // fall through
            default:
                View nativeExpressLayoutView = LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.native_express_ad_container, parent, false);
                viewHolder = new NativeExpressAdViewHolder(nativeExpressLayoutView);
                break;


        }
        return viewHolder;
    }

    // binds the data to the views
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // This is fetched before the view type is checked, so even an ad position must be a valid
        // index into mlist.
        final Item item = mlist.get(position);

        int viewType = getItemViewType(position);
        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:
                MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;
                // The app icon is shown both while loading and when the icon fails to load, and
                // DiskCacheStrategy.ALL caches images on disk.
                Glide.with(mContext)
                        .load(item.getIcon())
                        .error(R.drawable.icon)
                        .placeholder(R.drawable.icon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(menuItemHolder.img);


                menuItemHolder.title.setText(item.getTitle().trim());
                // Html.fromHtml parses the article markup and toString keeps only its text, so
                // tags and formatting are dropped from the preview.
                String text = Html.fromHtml(item.getText().toString()).toString();
                menuItemHolder.desc.setText(text);

                menuItemHolder.llView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // mClickListener must be set through setClickListener before a tap, since
                        // it is called without a null check.
                        mClickListener.onItemClick(position);
                    }
                });
                break;
            case NATIVE_EXPRESS_AD_VIEW_TYPE:
                // fall through
            default:
                NativeExpressAdViewHolder nativeExpressHolder = (NativeExpressAdViewHolder) holder;
                // mData must hold a NativeExpressAdView at this same position, or the cast fails.
                NativeExpressAdView adView = (NativeExpressAdView) mData.get(position);
                ViewGroup adCardView = (ViewGroup) nativeExpressHolder.itemView;
                {
                    // The NativeExpressAdViewHolder recycled by the RecyclerView may be a different
                    // instance than the one used previously for this position. Clear the
                    // NativeExpressAdViewHolder of any subviews in case it has a different
                    // AdView associated with it, and make sure the AdView for this position doesn't
                    // already have a parent of a different recycled NativeExpressAdViewHolder.

                    if (adCardView.getChildCount() > 0) {

                        adCardView.removeAllViews();


                    }

                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }

                    // Add the Native Express ad to the native express ad view.
                    adCardView.addView(adView);
                }
        }

    }

    // total number of rows
    @Override
    public int getItemCount() {
        // The row count follows mlist alone, so ad views in mData add no rows.
        return mlist.size();
    }




    @Override
    public int getItemViewType(int position) {
        // Every position is reported as an article row, so RecyclerView never passes
        // NATIVE_EXPRESS_AD_VIEW_TYPE to onCreateViewHolder.
        return MENU_ITEM_VIEW_TYPE;
    }

    // convenience method for getting data at click position
    public Object getItem(int id) {
        // Returns the Item at that index of mlist; the argument is a row position.
        return mlist.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }


    /**
     * Receives the adapter position of a tapped article row; Articles uses it as an index into its
     * own article list.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }




    /**
     * Looks up the row's views once. Being an inner class, it reads the adapter's typefaces,
     * giving the title and description the bold face and the textView2 label the light face; that
     * label is not kept in a field.
     */
    public class MenuItemViewHolder extends RecyclerView.ViewHolder  {
        public LinearLayout llView;
        public ImageView img;
        public TextView title;
        public TextView desc;

        public MenuItemViewHolder(View itemView) {
            super(itemView);



            img = itemView.findViewById(R.id.imageView1);
            title = itemView.findViewById(R.id.textView1);
            title.setTypeface(boldTypeface);

            desc = itemView.findViewById(R.id.description);
            desc.setTypeface(boldTypeface);
            TextView time = itemView.findViewById(R.id.textView2);
            time.setTypeface(lightTypeface);
            llView = itemView.findViewById(R.id.llView);

        }
    }

    /**
     * Holds no view references; onBindViewHolder uses its itemView directly as the container that
     * ad views are added to and removed from.
     */
    public class NativeExpressAdViewHolder extends RecyclerView.ViewHolder {

        NativeExpressAdViewHolder(View view) {
            super(view);
        }
    }
}
