// Stand-in for the ad mediation core: the layout a native ad is bound into. Each field is shown
// as a text view in the root layout, tagged with the field's name.
package com.we.sdk.core.api.ad.nativead.layout;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NativeAdLayout {
    private final LinearLayout mRootLayout;

    public NativeAdLayout(Context context) {
        mRootLayout = new LinearLayout(context);
        mRootLayout.setOrientation(LinearLayout.VERTICAL);
    }

    public ViewGroup getRootLayout() {
        return mRootLayout;
    }

    private void bind(String field, Object value) {
        TextView view = mRootLayout.findViewWithTag(field);
        if (view == null) {
            view = new TextView(mRootLayout.getContext());
            view.setTag(field);
            mRootLayout.addView(view);
        }
        view.setText(String.valueOf(value));
    }

    public void setTitle(String title) {
        bind("title", title);
    }

    public void setBody(String body) {
        bind("body", body);
    }

    public void setIcon(String iconUrl) {
        bind("icon", iconUrl);
    }

    public void setMedia(String mediaUrl) {
        bind("media", mediaUrl);
    }

    public void setAdChoices(String adChoicesUrl) {
        bind("adChoices", adChoicesUrl);
    }

    public void setRating(double rating) {
        bind("rating", rating);
    }

    public void setCallToAction(String callToAction) {
        bind("callToAction", callToAction);
    }
}
