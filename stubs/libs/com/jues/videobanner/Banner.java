// Stand-in for the goods-detail banner com.jues.videobanner (no published artifact): only the members the app calls.
// Pages are the app's URLs: images through Glide, video URLs in a VideoView that plays while its page is shown.
package com.jues.videobanner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A ViewPager with one page per URL. URLs ending in a video extension get a VideoView on a black
 * frame, and all other URLs get an image loaded through Glide. startBanner moves to the next page
 * at each delay and wraps to the first page after the last. The video listener plays the video on
 * the shown page and pauses the others.
 */
public class Banner extends FrameLayout {

    private final ViewPager viewPager;
    private final List<View> pages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int delayed = 3000;
    private PageSlideListener slideListener;

    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size());
            }
            handler.postDelayed(this, delayed);
        }
    };

    private final VideoListener videoListener = this::playCurrentVideo;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (slideListener != null) {
                    slideListener.onPageScrolled();
                }
            }
        });
    }

    /** Shows these URLs as the banner's pages, in order. */
    public void dataChange(List<String> list) {
        pages.clear();
        for (String url : list) {
            String path = url.toLowerCase(Locale.ROOT);
            View page;
            if (path.endsWith(".mp4") || path.endsWith(".3gp") || path.endsWith(".mov") || path.endsWith(".m3u8")) {
                FrameLayout frame = new FrameLayout(getContext());
                frame.setBackgroundColor(Color.BLACK);
                VideoView video = new VideoView(getContext());
                video.setVideoPath(url);
                frame.addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
                page = frame;
            } else {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getContext()).load(url).into(image);
                page = image;
            }
            // The pager takes the touches, so a tap on a page counts as a tap on the banner.
            page.setOnClickListener(v -> performClick());
            pages.add(page);
        }
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        playCurrentVideo();
    }

    public void setImgDelyed(int delayed) {
        this.delayed = delayed;
    }

    /** Turns the pages every delay, from now on. */
    public void startBanner() {
        handler.removeCallbacks(autoScroll);
        handler.postDelayed(autoScroll, delayed);
    }

    public void setOnSlideListener(PageSlideListener listener) {
        slideListener = listener;
    }

    private void playCurrentVideo() {
        int current = viewPager.getCurrentItem();
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i) instanceof FrameLayout) {
                VideoView video = (VideoView) ((FrameLayout) pages.get(i)).getChildAt(0);
                if (i == current) {
                    video.start();
                } else if (video.isPlaying()) {
                    video.pause();
                }
            }
        }
    }


    public VideoListener getVidoeListener() {
        return videoListener;
    }

    public void destroy() {
        handler.removeCallbacks(autoScroll);
        for (View page : pages) {
            if (page instanceof FrameLayout) {
                ((VideoView) ((FrameLayout) page).getChildAt(0)).stopPlayback();
            }
        }
    }

    public interface PageSlideListener {
        void onPageScrolled();
    }

    /** Plays the video of the shown page, if it is one, and pauses the others. */
    public interface VideoListener {
        void video();
    }
}
