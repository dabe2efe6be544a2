/*
 * Feeds a pager from a list of fragments and optional titles. setFragments removes the current
 * fragments from the FragmentManager and runs that removal at once. It then swaps in the new list
 * and notifies the pager, so the old instances are gone before new pages are built.
 */
package com.lm.zhongzangky.component_base.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.lm.zhongzangky.component_base.util.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {

    List<Fragment> fragmentList = new ArrayList<>();

    private List<String> mTitles;

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // This constructor skips setFragments, so mTitles stays null for getPageTitle.
        this.fragmentList = fragments;
    }

    public BaseFragmentAdapter(FragmentManager manager, List<Fragment> fragments, List<String> titles) {
        super(manager);
        mTitles = titles;
        // Here fragmentList is still the initial empty list, so the removal loop removes nothing,
        // but a transaction is still committed.
        setFragments(manager, fragments, titles);
    }


    public void setFragments(FragmentManager fm, List<Fragment> fragments, List<String> titles) {

        mTitles = titles;
        if (this.fragmentList != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.fragmentList) {
                ft.remove(f);
            }
            // Commits even after state was saved. executePendingTransactions then finishes the
            // removal synchronously, before the list is replaced.
            ft.commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        this.fragmentList = fragments;
        notifyDataSetChanged();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return ObjectUtils.isEmpty(mTitles) ? "" : mTitles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
