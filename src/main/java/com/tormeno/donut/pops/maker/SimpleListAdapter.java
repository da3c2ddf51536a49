/*
 * Feeds the decoration category list its six images. getCount sizes the list from IMAGES, and
 * getView inflates list_item2 only when there is no row to reuse. It keeps the row's ImageView in
 * a ViewHolder tag, so a reused row only swaps in the drawable IMAGES[position].
 */
package com.tormeno.donut.pops.maker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Offers the six category images of the decoration list. Each item and id is the position itself.
 */
public class SimpleListAdapter extends BaseAdapter {
    // Order must match MainActivity.mList(): frosting, fruit, icing, sprinkle, stick, background.
    private static final int[] IMAGES = {
            R.drawable.cat_frosting, R.drawable.cat_fruit, R.drawable.cat_icing,
            R.drawable.cat_sprinkle, R.drawable.cat_stick, R.drawable.cat_background};

    private final Context mContext;

    public SimpleListAdapter(Context context) {
        this.mContext = context;
    }

    public int getCount() {
        return IMAGES.length;
    }

    public Integer getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Passing the parent with attachToRoot false applies the parent's layout params but
            // leaves adding the row to the list itself.
            view = LayoutInflater.from(this.mContext).inflate(R.layout.list_item2, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.title = (ImageView) view.findViewById(R.id.title3);
            view.setTag(viewHolder);
        } else {
            // A reused row already carries the holder set when it was inflated, so no findViewById
            // runs again.
            viewHolder = (ViewHolder) view.getTag();
        }
        // Runs for new and reused rows alike, so a row never keeps the image of the position it
        // showed before; position 5 gets cat_background.
        viewHolder.title.setImageResource(IMAGES[position]);
        return view;
    }

    class ViewHolder {
        public ImageView title;
    }
}
