/*
 * Pages a list of fragments with matching tab titles by passing the FragmentManager and both lists
 * unchanged to BaseFragmentAdapter; it adds no behavior of its own.
 */
package com.lm.zhongzangky.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lm.zhongzangky.component_base.base.adapter.BaseFragmentAdapter;

import java.util.List;

public class MyRetailPageAdapter extends BaseFragmentAdapter {
    public MyRetailPageAdapter(FragmentManager childFragmentManager, List<Fragment> fragments, List<String> titles) {
        super(childFragmentManager,fragments,titles);

    }
}
