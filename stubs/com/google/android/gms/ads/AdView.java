// Stand-in for the ad service's banner view that never fills an ad: an empty View that
// takes a size and unit id and ignores load requests.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        // Nothing is ever shown, so the size is not used.
    }

    public void setAdUnitId(String adUnitId) {
        // No ad server to send the unit id to.
    }

    public void loadAd(AdRequest request) {
        // No ad server: the request never fills, so the view stays empty.
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unfilled banner takes no room in its box.
        setMeasuredDimension(0, 0);
    }
}
