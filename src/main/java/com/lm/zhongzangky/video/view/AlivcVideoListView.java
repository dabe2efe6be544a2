package com.lm.zhongzangky.video.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list showing one video a page. Pulling down on the first page asks for a refresh,
 * reaching the last page asks for more; each page that settles is reported.
 */
public class AlivcVideoListView extends RecyclerView {

    private final LinearLayoutManager mLayoutManager;
    /**
     * Snaps every fling to exactly one full page, which checkPage relies on when it asks for the
     * snap view.
     */
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnRefreshDataListener mOnRefreshDataListener;
    private OnPageSelectedListener mOnPageSelectedListener;
    private boolean mLoading = false;
    /**
     * -1 matches no position, so the first page that settles is always reported.
     */
    private int mCurrentPosition = -1;
    private float mDownY;

    public AlivcVideoListView(Context context) {
        super(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        setLayoutManager(mLayoutManager);
        mSnapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Pages are checked only once scrolling stops, so a page passed during a fling is
                // never reported.
                if (newState == SCROLL_STATE_IDLE) {
                    checkPage();
                }
            }
        });
    }

    /**
     * Reports the page now shown, and asks for more once the last page is reached.
     */
    void checkPage() {
        View snap = mSnapHelper.findSnapView(mLayoutManager);
        // There is no snap view while nothing is laid out, as with an empty list.
        if (snap == null) {
            return;
        }
        int position = mLayoutManager.getPosition(snap);
        if (position != mCurrentPosition) {
            mCurrentPosition = position;
            if (mOnPageSelectedListener != null) {
                mOnPageSelectedListener.onPageSelected(position);
            }
        }
        Adapter adapter = getAdapter();
        // Only the last page asks for more. mLoading holds back further requests until
        // loadFinished, so the owner must call it on success and on failure alike.
        if (adapter != null && position >= adapter.getItemCount() - 1 && !mLoading && mOnRefreshDataListener != null) {
            mLoading = true;
            mOnRefreshDataListener.onLoadMore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // dispatchTouchEvent sees the gesture before a child can consume it, and the event still
        // goes on to super, so the list scrolls as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Kept for the UP event; on a 1920 px tall list a refresh needs more than 320 px of
            // downward travel from here.
            mDownY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // A pull of a sixth of the height on the first page refreshes the list.
            if (!canScrollVertically(-1) && ev.getY() - mDownY > getHeight() / 6f
                    && !mLoading && mOnRefreshDataListener != null) {
                mLoading = true;
                mOnRefreshDataListener.onRefresh();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Called when a requested page has arrived or failed.
     */
    void loadFinished(boolean refreshed) {
        mLoading = false;
        if (refreshed) {
            // Reset so page 0 is reported again after a refresh, even though its position number
            // is unchanged.
            mCurrentPosition = -1;
            scrollToPosition(0);
        }
    }

    void setOnRefreshDataListener(OnRefreshDataListener listener) {
        mOnRefreshDataListener = listener;
    }

    void setOnPageSelectedListener(OnPageSelectedListener listener) {
        mOnPageSelectedListener = listener;
    }

    public interface OnRefreshDataListener {
        void onRefresh();

        void onLoadMore();
    }

    interface OnPageSelectedListener {
        void onPageSelected(int position);
    }
}
