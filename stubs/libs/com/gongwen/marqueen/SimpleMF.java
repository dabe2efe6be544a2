// Stand-in for MarqueeView (not served here): turns each text into one line view for the marquee.
package com.gongwen.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one single-line, end-ellipsized TextView per text and replaces any earlier views, for
 * SimpleMarqueeView to show.
 */
public class SimpleMF<E extends CharSequence> {

    private final Context mContext;
    final List<TextView> mViews = new ArrayList<>();

    public SimpleMF(Context context) {
        mContext = context;
    }

    public void setData(List<E> data) {
        mViews.clear();
        for (E text : data) {
            TextView view = new TextView(mContext);
            view.setText(text);
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL);
            mViews.add(view);
        }
    }
}
