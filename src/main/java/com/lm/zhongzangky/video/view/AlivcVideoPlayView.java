/*
 * Wraps an AlivcVideoListView in a frame and connects its page events to a timer. Each settled
 * page calls startPlay, which resets the elapsed time and posts a 150 ms tick on the main handler.
 * The tick adds time to the item shown and advances that item's ring progress when isCircle is
 * set; at 15000 ms it reports a completed loop and ends the ring once. Refresh and load-more
 * requests reach the owner through the list, and the owner answers with refreshVideoList,
 * addMoreData or loadFailure. onResume, onPause and onDestroy start, stop and clear the tick.
 */
package com.lm.zhongzangky.video.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.video.sts.StsTokenInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The short-video player page: a vertical list of videos, one a page, each with its info overlay
 * (VideoInfoView). The video itself is drawn by its cover (a stand-in for the Aliyun player): the
 * page shown "plays" for PLAY_DURATION ms a loop while the view is resumed, which drives the start,
 * played-once and red-packet-ring callbacks.
 */
public class AlivcVideoPlayView extends FrameLayout {

    /**
     * Length of one loop in ms; at one TICK of 150 ms a loop takes 100 ticks.
     */
    private static final int PLAY_DURATION = 15000;
    private static final int TICK = 150;

    /**
     * Public, so code outside this view can send the payload updates the adapter handles.
     */
    public VideoListAdapter mVideoAdapter;
    private final AlivcVideoListView mListView;
    /**
     * The items shown, owned by this view; listeners receive this same list, not a copy.
     */
    private final List<BaseVideoSourceModel> mList = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnVideoClickListener mOnVideoClickListener;
    private OnStsInfoExpiredListener mOnStsInfoExpiredListener;
    private StsTokenInfo mStsInfo;
    /**
     * Starts true, so a page can tick before the first onResume.
     */
    private boolean mResumed = true;
    /**
     * Index of the item being timed, or -1 when none is; refreshVideoList sets it to -1 so no tick
     * runs against the old list.
     */
    private int mPlayPosition = -1;
    /**
     * Milliseconds elapsed in the current loop. startPlay and each completed loop reset it, but
     * pause and resume keep it.
     */
    private int mPlayed;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // An index outside the list ends the chain without reposting, for example after the
            // list was replaced by a shorter one.
            if (mPlayPosition < 0 || mPlayPosition >= mList.size()) {
                return;
            }
            BaseVideoSourceModel model = mList.get(mPlayPosition);
            mPlayed += TICK;
            if (model.isCircle()) {
                // An integer percent of the loop: after 50 ticks mPlayed is 7500, which gives 7500
                // * 100 / 15000 = 50. The last tick of the loop gives 100.
                model.setProgress(Math.min(100, mPlayed * 100 / PLAY_DURATION));
            }
            // On the tick that reaches 15000, progress has already been set to 100; the loop then
            // restarts from 0.
            if (mPlayed >= PLAY_DURATION) {
                mPlayed = 0;
                if (mOnVideoClickListener != null) {
                    mOnVideoClickListener.onOncePlay(mList, mPlayPosition);
                }
                // Clearing isCircle makes onCircleFinish fire only after the first completed loop,
                // while onOncePlay fires after every loop.
                if (model.isCircle()) {
                    model.setCircle(false);
                    if (mOnVideoClickListener != null) {
                        mOnVideoClickListener.onCircleFinish(mList, mPlayPosition);
                    }
                }
            }
            // Reposts itself, so the chain continues until it is removed or the index falls out of
            // range.
            mHandler.postDelayed(this, TICK);
        }
    };

    public AlivcVideoPlayView(Context context) {
        this(context, null);
    }

    public AlivcVideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mListView = new AlivcVideoListView(context);
        mVideoAdapter = new VideoListAdapter();
        mListView.setAdapter(mVideoAdapter);
        mListView.setOnPageSelectedListener(new AlivcVideoListView.OnPageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
                // Each newly settled page starts its timer here, and so does position 0 again
                // after a refresh.
                startPlay(position);
            }
        });
        addView(mListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void startPlay(int position) {
        // Drops the pending tick of the previous page, so two chains never run at once.
        mHandler.removeCallbacks(mTick);
        mPlayPosition = position;
        mPlayed = 0;
        // Playing needs STS credentials; without them the owner is asked for new ones.
        if (mStsInfo == null && mOnStsInfoExpiredListener != null) {
            mOnStsInfoExpiredListener.onTimeExpired();
        }
        if (mOnVideoClickListener != null) {
            // The owner hears of the start before the first tick, which follows 150 ms later.
            mOnVideoClickListener.onStartPlay(mList, position);
        }
        // While paused, only the position and the reset time are recorded; onResume posts the tick
        // later.
        if (mResumed) {
            mHandler.postDelayed(mTick, TICK);
        }
    }

    public void setOnRefreshDataListener(AlivcVideoListView.OnRefreshDataListener listener) {
        mListView.setOnRefreshDataListener(listener);
    }

    public void setOnStsInfoExpiredListener(OnStsInfoExpiredListener listener) {
        mOnStsInfoExpiredListener = listener;
    }

    public void setOnVideoClickListener(OnVideoClickListener listener) {
        mOnVideoClickListener = listener;
    }

    public void refreshStsInfo(StsTokenInfo stsInfo) {
        // Only whether credentials are set is read, and only by startPlay.
        mStsInfo = stsInfo;
    }

    /**
     * Replaces the list and starts again from its first video.
     */
    public void refreshVideoList(List<BaseVideoSourceModel> list) {
        // Stops the old timer before the list is cleared, because the tick reads mList by index.
        mHandler.removeCallbacks(mTick);
        mPlayPosition = -1;
        mList.clear();
        mList.addAll(list);
        mVideoAdapter.notifyDataSetChanged();
        // Resets the list's remembered page to -1 and scrolls to the top. checkPage then reports
        // position 0 even if it was already selected, which restarts play.
        mListView.loadFinished(true);
        // Runs checkPage later on the list's message queue rather than at once; with an empty
        // list, findSnapView finds no view and nothing plays.
        checkPageWhenLaidOut();
    }

    public void addMoreData(List<BaseVideoSourceModel> list) {
        int start = mList.size();
        mList.addAll(list);
        // Inserting only the new range keeps the pages already bound and the current timer; 10
        // items plus 5 new ones gives notifyItemRangeInserted(10, 5).
        mVideoAdapter.notifyItemRangeInserted(start, list.size());
        // Clears the list's loading flag, so reaching the new last page can ask for more again.
        mListView.loadFinished(false);
    }

    public void loadFailure() {
        // Without this, the loading flag stays set and neither pull-to-refresh nor load-more fires
        // again.
        mListView.loadFinished(false);
    }

    private void checkPageWhenLaidOut() {
        mListView.post(new Runnable() {
            @Override
            public void run() {
                mListView.checkPage();
            }
        });
    }

    public void onResume() {
        mResumed = true;
        // Removing first keeps a second onResume from starting a second chain; mPlayed is kept, so
        // the loop continues where it paused.
        mHandler.removeCallbacks(mTick);
        if (mPlayPosition >= 0) {
            mHandler.postDelayed(mTick, TICK);
        }
    }

    public void onPause() {
        mResumed = false;
        mHandler.removeCallbacks(mTick);
    }

    public void onDestroy() {
        // A null token removes every runnable and message posted to this handler, the tick
        // included.
        mHandler.removeCallbacksAndMessages(null);
        // Later page events still run startPlay, but its listener checks then find nothing to
        // call.
        mOnVideoClickListener = null;
        mOnStsInfoExpiredListener = null;
    }

    /**
     * One page a video. A payload ("focus", "like", "comment") updates the row after the matching
     * request, changing the item the same way the server did.
     */
    public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each page is built in code: a full-size cover image, with the info overlay pinned to
            // the bottom.
            FrameLayout page = new FrameLayout(parent.getContext());
            // Each page matches the list's size, so a snapped page shows exactly one video.
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView cover = new ImageView(parent.getContext());
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            VideoInfoView info = new VideoInfoView(parent.getContext());
            page.addView(info, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            return new Holder(page, cover, info);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            BaseVideoSourceModel model = mList.get(position);
            // Every full bind loads the item's first frame into the cover with Glide.
            Glide.with(getContext()).load(model.getFirstFrame()).into(holder.cover);
            holder.info.setVideoInfo(model);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position, List<Object> payloads) {
            // An empty payload list means a full rebind.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
                return;
            }
            BaseVideoSourceModel model = mList.get(position);
            for (Object payload : payloads) {
                if ("focus".equals(payload)) {
                    // A value of 2 becomes 4 and any other value becomes 3; the overlay receives
                    // the new value as text.
                    model.setIs_attention(model.getIs_attention() == 2 ? 4 : 3);
                    holder.info.updateData("focus", String.valueOf(model.getIs_attention()));
                } else if ("like".equals(payload)) {
                    // Toggles the like. With is_good "0" and good "12", is_good becomes "1" and
                    // good becomes "13", then updateData("like", "13") runs. Any other is_good
                    // becomes "0" and the count goes down by one.
                    boolean like = "0".equals(model.getIs_good());
                    model.setIs_good(like ? "1" : "0");
                    model.setGood(String.valueOf(toInt(model.getGood()) + (like ? 1 : -1)));
                    holder.info.updateData(like ? "like" : "unLike", model.getGood());
                } else if ("comment".equals(payload)) {
                    // Each comment payload adds one to the count.
                    model.setComment(String.valueOf(toInt(model.getComment()) + 1));
                    holder.info.updateData("comment", model.getComment());
                }
            }
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        /**
         * A null or non-numeric count is taken as 0, because Integer.parseInt throws
         * NumberFormatException for both.
         */
        private int toInt(String s) {
            try {
                return Integer.parseInt(s);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        class Holder extends RecyclerView.ViewHolder {
            final ImageView cover;
            final VideoInfoView info;

            Holder(View itemView, ImageView cover, VideoInfoView info) {
                super(itemView);
                this.cover = cover;
                this.info = info;
                // The second argument picks the listener method in click: 0 focus, 1 like, 2
                // message, 3 share, 4 author, 5 goods, 6 description.
                click(info.findViewById(R.id.tv_focus), 0);
                click(info.findViewById(R.id.iv_zan), 1);
                click(info.findViewById(R.id.tv_message_num), 2);
                click(info.findViewById(R.id.tv_share_num), 3);
                click(info.findViewById(R.id.civ_head), 4);
                click(info.findViewById(R.id.ll_goods), 5);
                click(info.findViewById(R.id.tv_desc), 6);
                final GestureDetector detector = new GestureDetector(itemView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDown(MotionEvent e) {
                        // Claiming the down event lets the detector see the rest of the gesture,
                        // which double-tap detection needs.
                        return true;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        // NO_POSITION means the row is being removed or is not laid out yet, so
                        // the tap is ignored; click applies the same rule.
                        if (mOnVideoClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                            mOnVideoClickListener.onDoubleClick(mList, getAdapterPosition());
                        }
                        return true;
                    }
                });
                cover.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Returns the detector's answer, which is true for every down, so touches
                        // on the cover are consumed here.
                        return detector.onTouchEvent(event);
                    }
                });
            }

            private void click(View view, final int which) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = getAdapterPosition();
                        if (mOnVideoClickListener == null || position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        switch (which) {
                            case 0:
                                mOnVideoClickListener.onFocusClick(mList, position);
                                break;
                            case 1:
                                mOnVideoClickListener.onLikeClick(mList, position);
                                break;
                            case 2:
                                mOnVideoClickListener.onMessageClick(mList, position);
                                break;
                            case 3:
                                mOnVideoClickListener.onShareClick(mList, position);
                                break;
                            case 4:
                                mOnVideoClickListener.onAuthorClick(mList, position);
                                break;
                            case 5:
                                mOnVideoClickListener.onGoodsClick(mList, position);
                                break;
                            // Any value other than 0 to 5 goes to onDescUrlClick; the constructor
                            // passes only 6 here.
                            default:
                                mOnVideoClickListener.onDescUrlClick(mList, position);
                                break;
                        }
                    }
                });
            }
        }
    }

    /**
     * Every callback receives the view's own item list and the index concerned, so the handler can
     * read or change that item directly.
     */
    public interface OnVideoClickListener {
        void onFocusClick(List<BaseVideoSourceModel> listBean, int position);

        void onLikeClick(List<BaseVideoSourceModel> listBean, int position);

        void onMessageClick(List<BaseVideoSourceModel> listBean, int position);

        void onShareClick(List<BaseVideoSourceModel> listBean, int position);

        void onAuthorClick(List<BaseVideoSourceModel> listBean, int position);

        void onGoodsClick(List<BaseVideoSourceModel> listBean, int position);

        void onDescUrlClick(List<BaseVideoSourceModel> listBean, int position);

        void onStartPlay(List<BaseVideoSourceModel> listBean, int position);

        /**
         * Called at the end of every 15000 ms loop of the item being timed.
         */
        void onOncePlay(List<BaseVideoSourceModel> listBean, int position);

        /**
         * Called once, when an item with its ring set finishes its first loop.
         */
        void onCircleFinish(List<BaseVideoSourceModel> listBean, int position);

        void onDoubleClick(List<BaseVideoSourceModel> listBean, int position);
    }
}
