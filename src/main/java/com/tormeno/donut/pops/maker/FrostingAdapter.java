/*
 * Feeds an AdapterView a fixed list of twenty-three image cells, each showing one drawable from
 * f01 to f23 in the ImageView of list_item2. The host reads the size from getCount and, for each
 * visible position, calls getView, which inflates a cell or reuses one and then picks the drawable
 * by position; getItem and getItemId just return that position.
 */
package com.tormeno.donut.pops.maker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class FrostingAdapter extends BaseAdapter {
    /**
     * Only needed to obtain the LayoutInflater when a new cell is made.
     */
    private final Context mContext;

    public FrostingAdapter(Context context) {
        this.mContext = context;
    }

    public int getCount() {
        // Tied to the last branch in getView, position 22, so this and the branches must change
        // together.
        return 23;
    }

    public Integer getItem(int position) {
        // Returns the position, not an image, so a selection handler receives an index from 0 to
        // 22.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflated against the parent for its layout parameters but not attached, because the
            // list attaches the returned view.
            view = LayoutInflater.from(this.mContext).inflate(R.layout.list_item2, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.title = (ImageView) view.findViewById(R.id.title3);
            view.setTag(viewHolder);
        } else {
            // Reused cells always carry the holder set when they were inflated here.
            viewHolder = (ViewHolder) view.getTag();
        }
        // Only one of these independent checks can match; position p gets f numbered p + 1, so
        // position 22 shows f23, and the image is set every time so recycled cells never keep an
        // old picture.
        if (position == 0) {
            viewHolder.title.setImageResource(R.drawable.f01);
        }
        if (position == 1) {
            viewHolder.title.setImageResource(R.drawable.f02);
        }
        if (position == 2) {
            viewHolder.title.setImageResource(R.drawable.f03);
        }
        if (position == 3) {
            viewHolder.title.setImageResource(R.drawable.f04);
        }
        if (position == 4) {
            viewHolder.title.setImageResource(R.drawable.f05);
        }
        if (position == 5) {
            viewHolder.title.setImageResource(R.drawable.f06);
        }
        if (position == 6) {
            viewHolder.title.setImageResource(R.drawable.f07);
        }
        if (position == 7) {
            viewHolder.title.setImageResource(R.drawable.f08);
        }
        if (position == 8) {
            viewHolder.title.setImageResource(R.drawable.f09);
        }
        if (position == 9) {
            viewHolder.title.setImageResource(R.drawable.f10);
        }
        if (position == 10) {
            viewHolder.title.setImageResource(R.drawable.f11);
        }
        if (position == 11) {
            viewHolder.title.setImageResource(R.drawable.f12);
        }
        if (position == 12) {
            viewHolder.title.setImageResource(R.drawable.f13);
        }
        if (position == 13) {
            viewHolder.title.setImageResource(R.drawable.f14);
        }
        if (position == 14) {
            viewHolder.title.setImageResource(R.drawable.f15);
        }
        if (position == 15) {
            viewHolder.title.setImageResource(R.drawable.f16);
        }
        if (position == 16) {
            viewHolder.title.setImageResource(R.drawable.f17);
        }
        if (position == 17) {
            viewHolder.title.setImageResource(R.drawable.f18);
        }
        if (position == 18) {
            viewHolder.title.setImageResource(R.drawable.f19);
        }
        if (position == 19) {
            viewHolder.title.setImageResource(R.drawable.f20);
        }
        if (position == 20) {
            viewHolder.title.setImageResource(R.drawable.f21);
        }
        if (position == 21) {
            viewHolder.title.setImageResource(R.drawable.f22);
        }
        if (position == 22) {
            viewHolder.title.setImageResource(R.drawable.f23);
        }
        return view;
    }

    /**
     * Keeps the cell's ImageView so recycling avoids another lookup.
     */
    class ViewHolder {
        public ImageView title;
    }
}
