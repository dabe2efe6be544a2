// Stand-in for the customized wuhenzhizao SKU selector (not served here): only the members the app calls.
// One group per attribute key (title + wrapped value buttons). A value can be chosen only when some SKU in
// stock has it together with the values already chosen; choosing the last open attribute reports that SKU.
package com.wuhenzhizao.sku.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.bean.Skus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SkuSelectScrollView extends ScrollView {

    private final LinearLayout mGroups;
    private List<Skus> mSkus = new ArrayList<>();
    /** Attribute key → its distinct values, in the order they first appear. */
    private final Map<String, List<String>> mValues = new LinkedHashMap<>();
    /** Attribute key → chosen value (null when open). */
    private final Map<String, String> mSelected = new LinkedHashMap<>();
    private final Map<String, List<TextView>> mButtons = new LinkedHashMap<>();
    private OnSkuListener mListener;

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGroups = new LinearLayout(context);
        mGroups.setOrientation(LinearLayout.VERTICAL);
        addView(mGroups, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnSkuListener listener) {
        mListener = listener;
    }

    public void setSkusList(List<Skus> skus) {
        mSkus = skus == null ? new ArrayList<>() : skus;
        mValues.clear();
        mSelected.clear();
        mButtons.clear();
        mGroups.removeAllViews();
        for (Skus sku : mSkus) {
            if (sku.getAttributes() == null) continue;
            for (SkuAttribute attribute : sku.getAttributes()) {
                List<String> values = mValues.get(attribute.getKey());
                if (values == null) {
                    values = new ArrayList<>();
                    mValues.put(attribute.getKey(), values);
                    mSelected.put(attribute.getKey(), null);
                }
                if (!values.contains(attribute.getValue())) values.add(attribute.getValue());
            }
        }
        for (Map.Entry<String, List<String>> group : mValues.entrySet()) {
            addGroup(group.getKey(), group.getValue());
        }
        updateStates();
    }

    /** Marks the values of that SKU as chosen, without calling the listener. */
    public void setSelectedSku(Skus sku) {
        for (String key : mSelected.keySet()) mSelected.put(key, null);
        if (sku != null && sku.getAttributes() != null) {
            for (SkuAttribute attribute : sku.getAttributes()) {
                if (mSelected.containsKey(attribute.getKey())) mSelected.put(attribute.getKey(), attribute.getValue());
            }
        }
        updateStates();
    }

    /** The name of the first attribute with no value chosen, or "" when all are chosen. */
    public String getFirstUnelectedAttributeName() {
        for (Map.Entry<String, String> entry : mSelected.entrySet()) {
            if (entry.getValue() == null) return entry.getKey();
        }
        return "";
    }

    private void addGroup(String key, List<String> values) {
        Context context = getContext();
        int dp = (int) getResources().getDisplayMetrics().density;
        TextView title = new TextView(context);
        title.setText(key);
        title.setTextSize(14);
        title.setTextColor(0xff333333);
        title.setPadding(15 * dp, 12 * dp, 15 * dp, 4 * dp);
        mGroups.addView(title);

        FlowLayout flow = new FlowLayout(context, 10 * dp);
        flow.setPadding(15 * dp, 4 * dp, 15 * dp, 4 * dp);
        List<TextView> buttons = new ArrayList<>();
        for (String value : values) {
            TextView button = new TextView(context);
            button.setText(value);
            button.setTextSize(13);
            button.setGravity(Gravity.CENTER);
            button.setPadding(14 * dp, 6 * dp, 14 * dp, 6 * dp);
            button.setOnClickListener(v -> onValueClick(key, value));
            buttons.add(button);
            flow.addView(button);
        }
        mButtons.put(key, buttons);
        mGroups.addView(flow);
    }

    private void onValueClick(String key, String value) {
        SkuAttribute attribute = attributeOf(key, value);
        if (value.equals(mSelected.get(key))) {
            mSelected.put(key, null);
            updateStates();
            if (mListener != null) mListener.onUnselected(attribute);
            return;
        }
        mSelected.put(key, value);
        updateStates();
        if (mListener == null) return;
        Skus sku = getFirstUnelectedAttributeName().isEmpty() ? findSku(null, null, false) : null;
        if (sku != null) {
            mListener.onSkuSelected(sku);
        } else {
            mListener.onSelect(attribute);
        }
    }

    private SkuAttribute attributeOf(String key, String value) {
        for (Skus sku : mSkus) {
            if (sku.getAttributes() == null) continue;
            for (SkuAttribute attribute : sku.getAttributes()) {
                if (key.equals(attribute.getKey()) && value.equals(attribute.getValue())) return attribute;
            }
        }
        return null;
    }

    /** The first SKU matching every chosen value (with key replaced by value, when key is given). */
    private Skus findSku(String key, String value, boolean inStock) {
        for (Skus sku : mSkus) {
            if (inStock && sku.getStock() <= 0) continue;
            boolean match = true;
            for (Map.Entry<String, String> entry : mSelected.entrySet()) {
                String wanted = entry.getKey().equals(key) ? value : entry.getValue();
                if (wanted != null && !wanted.equals(valueOf(sku, entry.getKey()))) {
                    match = false;
                    break;
                }
            }
            if (match) return sku;
        }
        return null;
    }

    private static String valueOf(Skus sku, String key) {
        if (sku.getAttributes() == null) return null;
        for (SkuAttribute attribute : sku.getAttributes()) {
            if (key.equals(attribute.getKey())) return attribute.getValue();
        }
        return null;
    }

    private void updateStates() {
        int dp = (int) getResources().getDisplayMetrics().density;
        for (Map.Entry<String, List<TextView>> group : mButtons.entrySet()) {
            String key = group.getKey();
            for (TextView button : group.getValue()) {
                String value = button.getText().toString();
                boolean selected = value.equals(mSelected.get(key));
                boolean enabled = selected || findSku(key, value, true) != null;
                button.setSelected(selected);
                button.setEnabled(enabled);
                int color = selected ? 0xffff5000 : enabled ? 0xff333333 : 0xffcccccc;
                button.setTextColor(color);
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(4 * dp);
                background.setColor(selected ? 0xfffff1eb : 0xfff5f5f5);
                background.setStroke(dp, selected ? 0xffff5000 : 0xfff5f5f5);
                button.setBackground(background);
            }
        }
    }

    /** Lays children out left to right, wrapping to a new line when one is full. */
    private static class FlowLayout extends ViewGroup {
        private final int gap;

        FlowLayout(Context context, int gap) {
            super(context);
            this.gap = gap;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            int x = 0;
            int y = 0;
            int lineHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
                if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                    x = 0;
                    y += lineHeight + gap;
                    lineHeight = 0;
                }
                x += child.getMeasuredWidth() + gap;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            }
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), y + lineHeight + getPaddingTop() + getPaddingBottom());
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
            int x = 0;
            int y = 0;
            int lineHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                    x = 0;
                    y += lineHeight + gap;
                    lineHeight = 0;
                }
                int left = getPaddingLeft() + x;
                int top = getPaddingTop() + y;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                x += child.getMeasuredWidth() + gap;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            }
        }
    }
}
