// Stand-in for BaseRecyclerViewAdapterHelper v2 (not served here): only the members the app calls.
// Rows are inflated from one layout and bound through convert(); optional header block, empty view and
// a load-more footer that asks its listener for the next page when it comes into view.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int HEADER_VIEW = 0x00000111;
    private static final int LOADING_VIEW = 0x00000222;
    private static final int EMPTY_VIEW = 0x00000555;

    private static final int LOAD_DEFAULT = 1;
    private static final int LOAD_LOADING = 2;
    private static final int LOAD_FAIL = 3;
    private static final int LOAD_END = 4;

    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutResId;

    private RecyclerView mRecyclerView;
    private LinearLayout mHeaderLayout;
    private FrameLayout mEmptyLayout;
    private boolean mIsUseEmpty = true;
    private boolean mHeadAndEmptyEnable;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnable;
    private boolean mNextLoadEnable;
    private boolean mLoading;
    private boolean mEndGone;
    private int mLoadMoreStatus = LOAD_DEFAULT;
    private int mPreLoadNumber = 1;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    // ---- data ----

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (mRequestLoadMoreListener != null) {
            mNextLoadEnable = true;
            mLoadMoreEnable = true;
            mLoading = false;
            mEndGone = false;
            mLoadMoreStatus = LOAD_DEFAULT;
        }
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int oldSize = mData.size();
        mData.addAll(newData);
        if (oldSize == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(oldSize + getHeaderLayoutCount(), newData.size());
        }
    }

    public void remove(int position) {
        mData.remove(position);
        int internalPosition = position + getHeaderLayoutCount();
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(internalPosition);
            notifyItemRangeChanged(internalPosition, mData.size() + getHeaderLayoutCount() - internalPosition);
        }
    }

    // ---- recycler view ----

    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mRecyclerView.setAdapter(this);
    }

    /** The row's child view with that id, or null when the row is not laid out. */
    public View getViewByPosition(int position, int viewId) {
        if (mRecyclerView == null) return null;
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForLayoutPosition(position);
        if (!(holder instanceof BaseViewHolder)) return null;
        return ((BaseViewHolder) holder).getView(viewId);
    }

    /** Rows appear without the entrance animation here. */
    public void openLoadAnimation() {
    }

    // ---- header and empty view ----

    public int addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int index = mHeaderLayout.getChildCount();
        mHeaderLayout.addView(header, index);
        if (mHeaderLayout.getChildCount() == 1) {
            notifyDataSetChanged();
        }
        return index;
    }

    int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        mIsUseEmpty = true;
        notifyDataSetChanged();
    }

    /** Needs bindToRecyclerView first: the layout is inflated against the bound RecyclerView. */
    public void setEmptyView(int layoutResId) {
        View view = LayoutInflater.from(mRecyclerView.getContext()).inflate(layoutResId, mRecyclerView, false);
        setEmptyView(view);
    }

    /** With headers present, keep showing them above the empty view. */
    public void setHeaderAndEmpty(boolean isHeadAndEmpty) {
        mHeadAndEmptyEnable = isHeadAndEmpty;
        notifyDataSetChanged();
    }

    private int getEmptyViewCount() {
        if (mEmptyLayout == null || mEmptyLayout.getChildCount() == 0 || !mIsUseEmpty) return 0;
        return mData.isEmpty() ? 1 : 0;
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = listener;
        mNextLoadEnable = true;
        mLoadMoreEnable = true;
        mLoading = false;
        mEndGone = false;
        mLoadMoreStatus = LOAD_DEFAULT;
        if (mRecyclerView == null) mRecyclerView = recyclerView;
        notifyDataSetChanged();
    }

    /** Ask for the next page when the row this many from the end is bound. */
    public void setPreLoadNumber(int preLoadNumber) {
        if (preLoadNumber > 1) mPreLoadNumber = preLoadNumber;
    }

    /** Turning it on while it is on changes nothing: a load under way goes on. */
    public void setEnableLoadMore(boolean enable) {
        if (enable && mLoadMoreEnable) return;
        int oldCount = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        if (enable) {
            mNextLoadEnable = true;
            mEndGone = false;
            mLoading = false;
            mLoadMoreStatus = LOAD_DEFAULT;
        }
        int newCount = getLoadMoreViewCount();
        int footer = getHeaderLayoutCount() + mData.size();
        if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(footer);
        } else if (oldCount == 0 && newCount == 1) {
            notifyItemInserted(footer);
        } else if (newCount == 1) {
            notifyItemChanged(footer);
        }
    }

    /** The page arrived: the footer waits for the next scroll to the end. */
    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) return;
        mLoading = false;
        mNextLoadEnable = true;
        mLoadMoreStatus = LOAD_DEFAULT;
        notifyItemChanged(getHeaderLayoutCount() + mData.size());
    }

    /** The page failed: the footer says so, and a tap on it asks for the page again. */
    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) return;
        mLoading = false;
        mLoadMoreStatus = LOAD_FAIL;
        notifyItemChanged(getHeaderLayoutCount() + mData.size());
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** No more pages: shows the "no more" footer, or hides the footer when gone. */
    public void loadMoreEnd(boolean gone) {
        if (getLoadMoreViewCount() == 0) return;
        mLoading = false;
        mNextLoadEnable = false;
        mEndGone = gone;
        mLoadMoreStatus = LOAD_END;
        int footer = getHeaderLayoutCount() + mData.size();
        if (gone) {
            notifyItemRemoved(footer);
        } else {
            notifyItemChanged(footer);
        }
    }

    private int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable) return 0;
        if (!mNextLoadEnable && mEndGone) return 0;
        return mData.isEmpty() ? 0 : 1;
    }

    private void autoLoadMore(int position) {
        if (getLoadMoreViewCount() == 0) return;
        if (position < getItemCount() - mPreLoadNumber) return;
        if (mLoadMoreStatus != LOAD_DEFAULT) return;
        mLoadMoreStatus = LOAD_LOADING;
        if (!mLoading) {
            mLoading = true;
            requestLoadMore();
        }
    }

    private void requestLoadMore() {
        // Posted, since the listener may change the adapter while the RecyclerView is laying out.
        if (mRecyclerView != null) {
            mRecyclerView.post(() -> mRequestLoadMoreListener.onLoadMoreRequested());
        } else {
            mRequestLoadMoreListener.onLoadMoreRequested();
        }
    }

    // ---- click listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    /** Passes a click on the row at that data position to the item-click listener. */
    public void setOnItemClick(View v, int position) {
        if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(this, v, position);
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (getEmptyViewCount() == 1) {
            return mHeadAndEmptyEnable && getHeaderLayoutCount() != 0 ? 2 : 1;
        }
        return getHeaderLayoutCount() + mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (getEmptyViewCount() == 1) {
            return mHeadAndEmptyEnable && headers != 0 && position == 0 ? HEADER_VIEW : EMPTY_VIEW;
        }
        if (position < headers) return HEADER_VIEW;
        return position - headers < mData.size() ? 0 : LOADING_VIEW;
    }

    private boolean isFixedViewType(int type) {
        return type == HEADER_VIEW || type == LOADING_VIEW || type == EMPTY_VIEW;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        switch (viewType) {
            case HEADER_VIEW:
                view = detach(mHeaderLayout);
                break;
            case EMPTY_VIEW:
                view = detach(mEmptyLayout);
                break;
            case LOADING_VIEW:
                view = createLoadMoreView(parent);
                break;
            default:
                view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        }
        // Here the holder is always a plain BaseViewHolder cast to K; the real adapter builds the
        // K subclass through reflection.
        K holder = (K) new BaseViewHolder(view);
        holder.setAdapter(this);
        if (viewType == 0) {
            view.setOnClickListener(v -> {
                int position = holder.getLayoutPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    setOnItemClick(v, position - getHeaderLayoutCount());
                }
            });
        }
        return holder;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        autoLoadMore(position);
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                bindLoadMoreView((TextView) holder.itemView);
                break;
            default:
                convert(holder, mData.get(position - getHeaderLayoutCount()));
        }
    }

    /**
     * The footer is a plain TextView with fixed texts and no progress spinner; the real adapter
     * inflates a LoadMoreView layout (SimpleLoadMoreView by default).
     */
    private TextView createLoadMoreView(ViewGroup parent) {
        TextView footer = new TextView(parent.getContext());
        int height = (int) (40 * parent.getResources().getDisplayMetrics().density);
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        footer.setGravity(Gravity.CENTER);
        footer.setTextSize(13);
        footer.setTextColor(0xff999999);
        return footer;
    }

    private void bindLoadMoreView(TextView footer) {
        footer.setOnClickListener(null);
        footer.setClickable(false);
        switch (mLoadMoreStatus) {
            case LOAD_LOADING:
                footer.setText("正在加载中...");
                break;
            case LOAD_END:
                footer.setText("没有更多数据");
                break;
            case LOAD_FAIL:
                footer.setText("加载失败，点我重试");
                footer.setOnClickListener(v -> {
                    mLoadMoreStatus = LOAD_LOADING;
                    mLoading = true;
                    footer.setText("正在加载中...");
                    requestLoadMore();
                });
                break;
            default:
                footer.setText("");
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mRecyclerView == null) mRecyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            // For ordinary rows this defers to the lookup the manager already had; the real
            // adapter uses one set through its own setSpanSizeLookup, or a span of 1.
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Header, empty view and footer take the whole row.
                    return isFixedViewType(getItemViewType(position)) ? grid.getSpanCount() : lookup.getSpanSize(position);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
