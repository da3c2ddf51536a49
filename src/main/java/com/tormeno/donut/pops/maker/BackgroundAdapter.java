/*
 * Serves a fixed list of thirty image cells to an AdapterView, one drawable per position, each
 * shown in the ImageView of the list_item2 layout. getCount sets how many positions the host asks
 * for, getItem and getItemId echo the position back, and getView builds or reuses a cell and sets
 * its picture. Each inflated cell keeps a ViewHolder in its tag, so the view lookup runs once per
 * cell, not once per bind.
 */
package com.tormeno.donut.pops.maker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class BackgroundAdapter extends BaseAdapter {
    /**
     * Used only to get a LayoutInflater in getView.
     */
    private final Context mContext;

    public BackgroundAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Must match the position branches in getView, which cover 0 through 29; a larger count would
     * leave extra cells showing whatever image the reused view last held.
     */
    public int getCount() {
        return 30;
    }

    /**
     * The item is the position itself, boxed, so getItem(5) returns 5 and callers must map it to a
     * drawable themselves.
     */
    public Integer getItem(int position) {
        return position;
    }

    /**
     * Ids equal positions and stay stable because the list never changes.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // No view to reuse, so one is inflated; false keeps the parent for layout parameters
        // without attaching, since the AdapterView adds the returned view itself.
        if (view == null) {
            view = LayoutInflater.from(this.mContext).inflate(R.layout.list_item2, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.title = (ImageView) view.findViewById(R.id.title3);
            view.setTag(viewHolder);
        } else {
            // Every reused view was made by this method, so its tag holds the ViewHolder stored
            // above.
            viewHolder = (ViewHolder) view.getTag();
        }
        // Position p maps to the drawable numbered p + 1 in two digits, so position 0 shows
        // background01 and position 9 shows background10; setting the image on every call replaces
        // the picture from the cell's previous use.
        if (position == 0) {
            viewHolder.title.setImageResource(R.drawable.background01);
        }
        if (position == 1) {
            viewHolder.title.setImageResource(R.drawable.background02);
        }
        if (position == 2) {
            viewHolder.title.setImageResource(R.drawable.background03);
        }
        if (position == 3) {
            viewHolder.title.setImageResource(R.drawable.background04);
        }
        if (position == 4) {
            viewHolder.title.setImageResource(R.drawable.background05);
        }
        if (position == 5) {
            viewHolder.title.setImageResource(R.drawable.background06);
        }
        if (position == 6) {
            viewHolder.title.setImageResource(R.drawable.background07);
        }
        if (position == 7) {
            viewHolder.title.setImageResource(R.drawable.background08);
        }
        if (position == 8) {
            viewHolder.title.setImageResource(R.drawable.background09);
        }
        if (position == 9) {
            viewHolder.title.setImageResource(R.drawable.background10);
        }
        if (position == 10) {
            viewHolder.title.setImageResource(R.drawable.background11);
        }
        if (position == 11) {
            viewHolder.title.setImageResource(R.drawable.background12);
        }
        if (position == 12) {
            viewHolder.title.setImageResource(R.drawable.background13);
        }
        if (position == 13) {
            viewHolder.title.setImageResource(R.drawable.background14);
        }
        if (position == 14) {
            viewHolder.title.setImageResource(R.drawable.background15);
        }
        if (position == 15) {
            viewHolder.title.setImageResource(R.drawable.background16);
        }
        if (position == 16) {
            viewHolder.title.setImageResource(R.drawable.background17);
        }
        if (position == 17) {
            viewHolder.title.setImageResource(R.drawable.background18);
        }
        if (position == 18) {
            viewHolder.title.setImageResource(R.drawable.background19);
        }
        if (position == 19) {
            viewHolder.title.setImageResource(R.drawable.background20);
        }
        if (position == 20) {
            viewHolder.title.setImageResource(R.drawable.background21);
        }
        if (position == 21) {
            viewHolder.title.setImageResource(R.drawable.background22);
        }
        if (position == 22) {
            viewHolder.title.setImageResource(R.drawable.background23);
        }
        if (position == 23) {
            viewHolder.title.setImageResource(R.drawable.background24);
        }
        if (position == 24) {
            viewHolder.title.setImageResource(R.drawable.background25);
        }
        if (position == 25) {
            viewHolder.title.setImageResource(R.drawable.background26);
        }
        if (position == 26) {
            viewHolder.title.setImageResource(R.drawable.background27);
        }
        if (position == 27) {
            viewHolder.title.setImageResource(R.drawable.background28);
        }
        if (position == 28) {
            viewHolder.title.setImageResource(R.drawable.background29);
        }
        if (position == 29) {
            viewHolder.title.setImageResource(R.drawable.background30);
        }
        return view;
    }

    /**
     * Holds the ImageView found at inflate time so reuses skip findViewById.
     */
    class ViewHolder {
        public ImageView title;
    }
}
