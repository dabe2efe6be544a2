/*
 * Butter Knife binding that fills the activity's five @BindView fields from its view hierarchy and
 * clears them on unbind. Each lookup is required, so a missing id or a view of the wrong type
 * fails during construction instead of leaving a null field.
 */
package com.lm.zhongzangky.publish.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

public class PublishLocationActivity_ViewBinding implements Unbinder {
    private PublishLocationActivity target;

    public PublishLocationActivity_ViewBinding(PublishLocationActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    public PublishLocationActivity_ViewBinding(PublishLocationActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PublishLocationActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.llSearch = null;
        target.etSearch = null;
        target.tvSearch = null;
        target.rvList = null;
    }
}
