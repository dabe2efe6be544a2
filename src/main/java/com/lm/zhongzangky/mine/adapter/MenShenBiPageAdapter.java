/*
 * Passes the fragment manager, fragments and tab titles unchanged to BaseFragmentAdapter, with no
 * further behaviour.
 */
package com.lm.zhongzangky.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lm.zhongzangky.component_base.base.adapter.BaseFragmentAdapter;

import java.util.List;

public class MenShenBiPageAdapter extends BaseFragmentAdapter {
    public MenShenBiPageAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
