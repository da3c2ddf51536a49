/*
 * Gives an AdapterView twenty-one image cells, position p showing drawable icings numbered p + 1
 * in the ImageView of list_item2. The host sizes the list from getCount and calls getView per
 * visible position, which inflates a new cell or takes a recycled one with its ViewHolder tag and
 * then sets the drawable; getItem and getItemId just return the position.
 */
package com.tormeno.donut.pops.maker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class IcingAdapter extends BaseAdapter {
    /**
     * Kept only to build a LayoutInflater for fresh cells.
     */
    private final Context mContext;

    public IcingAdapter(Context context) {
        this.mContext = context;
    }

    public int getCount() {
        // Matches the branches in getView for positions 0 to 20; the two must be kept equal.
        return 21;
    }

    public Integer getItem(int position) {
        // The boxed position is the item, so callers get an index between 0 and 20.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Not attached to the parent here because the AdapterView adds the view itself; the
            // parent only supplies layout parameters.
            view = LayoutInflater.from(this.mContext).inflate(R.layout.list_item2, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.title = (ImageView) view.findViewById(R.id.title3);
            view.setTag(viewHolder);
        } else {
            // The tag is the ViewHolder stored when this recycled cell was first inflated.
            viewHolder = (ViewHolder) view.getTag();
        }
        // Position 4 shows icings05 and position 20 shows icings21; setting the image on every
        // call clears whatever a recycled cell showed before.
        if (position == 0) {
            viewHolder.title.setImageResource(R.drawable.icings01);
        }
        if (position == 1) {
            viewHolder.title.setImageResource(R.drawable.icings02);
        }
        if (position == 2) {
            viewHolder.title.setImageResource(R.drawable.icings03);
        }
        if (position == 3) {
            viewHolder.title.setImageResource(R.drawable.icings04);
        }
        if (position == 4) {
            viewHolder.title.setImageResource(R.drawable.icings05);
        }
        if (position == 5) {
            viewHolder.title.setImageResource(R.drawable.icings06);
        }
        if (position == 6) {
            viewHolder.title.setImageResource(R.drawable.icings07);
        }
        if (position == 7) {
            viewHolder.title.setImageResource(R.drawable.icings08);
        }
        if (position == 8) {
            viewHolder.title.setImageResource(R.drawable.icings09);
        }
        if (position == 9) {
            viewHolder.title.setImageResource(R.drawable.icings10);
        }
        if (position == 10) {
            viewHolder.title.setImageResource(R.drawable.icings11);
        }
        if (position == 11) {
            viewHolder.title.setImageResource(R.drawable.icings12);
        }
        if (position == 12) {
            viewHolder.title.setImageResource(R.drawable.icings13);
        }
        if (position == 13) {
            viewHolder.title.setImageResource(R.drawable.icings14);
        }
        if (position == 14) {
            viewHolder.title.setImageResource(R.drawable.icings15);
        }
        if (position == 15) {
            viewHolder.title.setImageResource(R.drawable.icings16);
        }
        if (position == 16) {
            viewHolder.title.setImageResource(R.drawable.icings17);
        }
        if (position == 17) {
            viewHolder.title.setImageResource(R.drawable.icings18);
        }
        if (position == 18) {
            viewHolder.title.setImageResource(R.drawable.icings19);
        }
        if (position == 19) {
            viewHolder.title.setImageResource(R.drawable.icings20);
        }
        if (position == 20) {
            viewHolder.title.setImageResource(R.drawable.icings21);
        }
        return view;
    }

    /**
     * Keeps the cell's ImageView to skip findViewById on reuse.
     */
    class ViewHolder {
        public ImageView title;
    }
}
