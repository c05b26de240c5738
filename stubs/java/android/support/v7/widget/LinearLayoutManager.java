// Stand-in for the Android support library's LinearLayoutManager: creates and binds one holder per item, top to bottom.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
    }

    @Override
    @SuppressWarnings("unchecked")
    void fill(RecyclerView parent, RecyclerView.Adapter adapter) {
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            parent.addView(holder.itemView);
        }
    }
}
