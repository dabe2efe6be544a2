/*
 * Hands the fragment manager, fragment list and title list straight to BaseFragmentAdapter, adding
 * no behaviour of its own.
 */
package com.lm.zhongzangky.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lm.zhongzangky.component_base.base.adapter.BaseFragmentAdapter;

import java.util.List;

public class AccountBalancePageAdapter extends BaseFragmentAdapter {
    public AccountBalancePageAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
