/*
 * Lists fifteen image cells for an AdapterView, showing sticks01 to sticks15 in the list_item2
 * ImageView. getView inflates a cell or recycles one, with its ImageView cached through a
 * ViewHolder tag, then sets the drawable for the position; getCount limits positions to 0 through
 * 14, and getItem and getItemId return the position.
 */
package com.tormeno.donut.pops.maker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class StickAdapter extends BaseAdapter {
    /**
     * Needed only for inflating new cells.
     */
    private final Context mContext;

    public StickAdapter(Context context) {
        this.mContext = context;
    }

    public int getCount() {
        // Must equal the number of branches in getView, which end at position 14.
        return 15;
    }

    public Integer getItem(int position) {
        // The item handed to callers is just the index.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Not attached here, as the AdapterView attaches the returned view.
            view = LayoutInflater.from(this.mContext).inflate(R.layout.list_item2, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.title = (ImageView) view.findViewById(R.id.title3);
            view.setTag(viewHolder);
        } else {
            // Tag holds the ViewHolder stored at this cell's inflation.
            viewHolder = (ViewHolder) view.getTag();
        }
        // Position p shows sticks numbered p + 1, so position 0 is sticks01 and position 14 is
        // sticks15, overwriting any image left on a reused cell.
        if (position == 0) {
            viewHolder.title.setImageResource(R.drawable.sticks01);
        }
        if (position == 1) {
            viewHolder.title.setImageResource(R.drawable.sticks02);
        }
        if (position == 2) {
            viewHolder.title.setImageResource(R.drawable.sticks03);
        }
        if (position == 3) {
            viewHolder.title.setImageResource(R.drawable.sticks04);
        }
        if (position == 4) {
            viewHolder.title.setImageResource(R.drawable.sticks05);
        }
        if (position == 5) {
            viewHolder.title.setImageResource(R.drawable.sticks06);
        }
        if (position == 6) {
            viewHolder.title.setImageResource(R.drawable.sticks07);
        }
        if (position == 7) {
            viewHolder.title.setImageResource(R.drawable.sticks08);
        }
        if (position == 8) {
            viewHolder.title.setImageResource(R.drawable.sticks09);
        }
        if (position == 9) {
            viewHolder.title.setImageResource(R.drawable.sticks10);
        }
        if (position == 10) {
            viewHolder.title.setImageResource(R.drawable.sticks11);
        }
        if (position == 11) {
            viewHolder.title.setImageResource(R.drawable.sticks12);
        }
        if (position == 12) {
            viewHolder.title.setImageResource(R.drawable.sticks13);
        }
        if (position == 13) {
            viewHolder.title.setImageResource(R.drawable.sticks14);
        }
        if (position == 14) {
            viewHolder.title.setImageResource(R.drawable.sticks15);
        }
        return view;
    }

    /**
     * Saves the ImageView lookup on each reuse.
     */
    class ViewHolder {
        public ImageView title;
    }
}
