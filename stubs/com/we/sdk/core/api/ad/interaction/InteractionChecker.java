// Stand-in for the ad mediation core: reports an impression once a view is attached and shown.
package com.we.sdk.core.api.ad.interaction;

import android.content.Context;
import android.view.View;

public class InteractionChecker {
    public InteractionChecker(Context context) {
    }

    public void checkImpression(final View view, final ImpressionListener listener) {
        if (view.isAttachedToWindow() && view.isShown()) {
            listener.onVisible();
            listener.onImpression();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (v.isShown()) {
                    v.removeOnAttachStateChangeListener(this);
                    listener.onVisible();
                    listener.onImpression();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                listener.onHiden();
            }
        });
    }
}
