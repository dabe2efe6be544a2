package com.lm.zhongzangky.video.fragment;

import com.lm.zhongzangky.video.mvp.contract.AuthorFocusFragmentContract;
import com.lm.zhongzangky.video.mvp.presenter.AuthorFansPresenter;

/**
 * The fans of the author set through setUid; the same list as AuthorFocusFragment, loaded by the
 * fans presenter.
 */
public class AuthorFansFragment extends AuthorFocusFragment {

    @Override
    public AuthorFocusFragmentContract.Presenter createPresenter() {
        // Only the presenter and the empty text differ. The fans presenter answers the same view
        // contract.
        return new AuthorFansPresenter();
    }

    @Override
    protected String getEmptyText() {
        return "还没有粉丝";
    }
}
