/*
 * Supplies a pager with the given fragments and their tab titles by handing both lists unchanged
 * to the shared base fragment adapter, adding no behaviour of its own.
 */
package com.lm.zhongzangky.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lm.zhongzangky.component_base.base.adapter.BaseFragmentAdapter;

import java.util.List;

public class RetailPageAdapter extends BaseFragmentAdapter
{
    public RetailPageAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles)
    {
        super(fm, fragments, titles);
    }
}
