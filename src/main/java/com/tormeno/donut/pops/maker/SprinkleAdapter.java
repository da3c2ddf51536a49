/*
 * Backs an AdapterView with sixteen image cells, showing drawables sprinkle01 to sprinkle16 in the
 * list_item2 ImageView. getView recycles or inflates a cell, reading its cached ImageView from the
 * tag, and sets the drawable for the position; getCount bounds the positions and getItem and
 * getItemId return them unchanged.
 */
package com.tormeno.donut.pops.maker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class SprinkleAdapter extends BaseAdapter {
    /**
     * Only used to get a LayoutInflater.
     */
    private final Context mContext;

    public SprinkleAdapter(Context context) {
        this.mContext = context;
    }

    public int getCount() {
        // Covers positions 0 to 15, one per branch in getView.
        return 16;
    }

    public Integer getItem(int position) {
        // Callers receive the index, not the drawable.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // The parent gives layout parameters; attaching is left to the AdapterView.
            view = LayoutInflater.from(this.mContext).inflate(R.layout.list_item2, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.title = (ImageView) view.findViewById(R.id.title3);
            view.setTag(viewHolder);
        } else {
            // Recycled cells come from this method, so the tag is always a ViewHolder.
            viewHolder = (ViewHolder) view.getTag();
        }
        // Position p gets sprinkle numbered p + 1, so position 15 shows sprinkle16, and each call
        // replaces the recycled cell's old image.
        if (position == 0) {
            viewHolder.title.setImageResource(R.drawable.sprinkle01);
        }
        if (position == 1) {
            viewHolder.title.setImageResource(R.drawable.sprinkle02);
        }
        if (position == 2) {
            viewHolder.title.setImageResource(R.drawable.sprinkle03);
        }
        if (position == 3) {
            viewHolder.title.setImageResource(R.drawable.sprinkle04);
        }
        if (position == 4) {
            viewHolder.title.setImageResource(R.drawable.sprinkle05);
        }
        if (position == 5) {
            viewHolder.title.setImageResource(R.drawable.sprinkle06);
        }
        if (position == 6) {
            viewHolder.title.setImageResource(R.drawable.sprinkle07);
        }
        if (position == 7) {
            viewHolder.title.setImageResource(R.drawable.sprinkle08);
        }
        if (position == 8) {
            viewHolder.title.setImageResource(R.drawable.sprinkle09);
        }
        if (position == 9) {
            viewHolder.title.setImageResource(R.drawable.sprinkle10);
        }
        if (position == 10) {
            viewHolder.title.setImageResource(R.drawable.sprinkle11);
        }
        if (position == 11) {
            viewHolder.title.setImageResource(R.drawable.sprinkle12);
        }
        if (position == 12) {
            viewHolder.title.setImageResource(R.drawable.sprinkle13);
        }
        if (position == 13) {
            viewHolder.title.setImageResource(R.drawable.sprinkle14);
        }
        if (position == 14) {
            viewHolder.title.setImageResource(R.drawable.sprinkle15);
        }
        if (position == 15) {
            viewHolder.title.setImageResource(R.drawable.sprinkle16);
        }
        return view;
    }

    /**
     * Caches one cell's ImageView across reuses.
     */
    class ViewHolder {
        public ImageView title;
    }
}
