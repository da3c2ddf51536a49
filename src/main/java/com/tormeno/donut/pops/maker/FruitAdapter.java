/*
 * Supplies twenty-eight image cells to an AdapterView, mapping each position to one drawable from
 * fr01 to fr28 shown in the ImageView of list_item2. getCount bounds the positions the host will
 * request, getView inflates or recycles a cell and chooses its drawable, and getItem and getItemId
 * hand back the bare position. The ViewHolder stored in each cell's tag is what lets a recycled
 * cell be rebound without searching its views again.
 */
package com.tormeno.donut.pops.maker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class FruitAdapter extends BaseAdapter {
    /**
     * Its only use is creating the LayoutInflater for new cells.
     */
    private final Context mContext;

    public FruitAdapter(Context context) {
        this.mContext = context;
    }

    public int getCount() {
        // Positions 0 to 27 each have a branch in getView; any position past that would get no
        // image set at all.
        return 28;
    }

    public Integer getItem(int position) {
        // The position doubles as the item, so a caller gets an index and not a drawable id.
        return position;
    }

    public long getItemId(int position) {
        // Using the position as id is stable here because the list is fixed.
        return position;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflating with the parent but false for attach gives correct layout parameters while
            // leaving the attaching to the AdapterView.
            view = LayoutInflater.from(this.mContext).inflate(R.layout.list_item2, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.title = (ImageView) view.findViewById(R.id.title3);
            view.setTag(viewHolder);
        } else {
            // A recycled view already holds the ViewHolder from its own inflation, so no lookup is
            // needed.
            viewHolder = (ViewHolder) view.getTag();
        }
        // Each branch maps position p to fr numbered p + 1, so position 0 shows fr01 and position
        // 27 shows fr28; since only the matching branch fires and every in-range position has one,
        // each bind overwrites the image the cell showed before.
        if (position == 0) {
            viewHolder.title.setImageResource(R.drawable.fr01);
        }
        if (position == 1) {
            viewHolder.title.setImageResource(R.drawable.fr02);
        }
        if (position == 2) {
            viewHolder.title.setImageResource(R.drawable.fr03);
        }
        if (position == 3) {
            viewHolder.title.setImageResource(R.drawable.fr04);
        }
        if (position == 4) {
            viewHolder.title.setImageResource(R.drawable.fr05);
        }
        if (position == 5) {
            viewHolder.title.setImageResource(R.drawable.fr06);
        }
        if (position == 6) {
            viewHolder.title.setImageResource(R.drawable.fr07);
        }
        if (position == 7) {
            viewHolder.title.setImageResource(R.drawable.fr08);
        }
        if (position == 8) {
            viewHolder.title.setImageResource(R.drawable.fr09);
        }
        if (position == 9) {
            viewHolder.title.setImageResource(R.drawable.fr10);
        }
        if (position == 10) {
            viewHolder.title.setImageResource(R.drawable.fr11);
        }
        if (position == 11) {
            viewHolder.title.setImageResource(R.drawable.fr12);
        }
        if (position == 12) {
            viewHolder.title.setImageResource(R.drawable.fr13);
        }
        if (position == 13) {
            viewHolder.title.setImageResource(R.drawable.fr14);
        }
        if (position == 14) {
            viewHolder.title.setImageResource(R.drawable.fr15);
        }
        if (position == 15) {
            viewHolder.title.setImageResource(R.drawable.fr16);
        }
        if (position == 16) {
            viewHolder.title.setImageResource(R.drawable.fr17);
        }
        if (position == 17) {
            viewHolder.title.setImageResource(R.drawable.fr18);
        }
        if (position == 18) {
            viewHolder.title.setImageResource(R.drawable.fr19);
        }
        if (position == 19) {
            viewHolder.title.setImageResource(R.drawable.fr20);
        }
        if (position == 20) {
            viewHolder.title.setImageResource(R.drawable.fr21);
        }
        if (position == 21) {
            viewHolder.title.setImageResource(R.drawable.fr22);
        }
        if (position == 22) {
            viewHolder.title.setImageResource(R.drawable.fr23);
        }
        if (position == 23) {
            viewHolder.title.setImageResource(R.drawable.fr24);
        }
        if (position == 24) {
            viewHolder.title.setImageResource(R.drawable.fr25);
        }
        if (position == 25) {
            viewHolder.title.setImageResource(R.drawable.fr26);
        }
        if (position == 26) {
            viewHolder.title.setImageResource(R.drawable.fr27);
        }
        if (position == 27) {
            viewHolder.title.setImageResource(R.drawable.fr28);
        }
        return view;
    }

    /**
     * Caches the ImageView of one cell across its reuses.
     */
    class ViewHolder {
        public ImageView title;
    }
}
