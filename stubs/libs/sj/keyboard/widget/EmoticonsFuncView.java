// Stand-in for XhsEmoticonsKeyboard 2.x (not served here): only the members the app calls.
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.PageSetEntity;

/** Pager over the pages of all emoticon sets; tells its listener which set and page is shown. */
public class EmoticonsFuncView extends ViewPager {

    private PageSetAdapter mPageSetAdapter;
    private OnEmoticonsPageViewListener mOnEmoticonsPageViewListener;
    private PageSetEntity mCurrentPageSet;
    private int mCurrentPagePosition;

    public EmoticonsFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                checkPageChange(position);
            }
        });
    }

    public void setAdapter(PageSetAdapter adapter) {
        super.setAdapter(adapter);
        mPageSetAdapter = adapter;
        mCurrentPageSet = null;
        if (adapter != null && adapter.getCount() > 0) {
            checkPageChange(getCurrentItem());
        }
    }

    public void setCurrentPageSet(PageSetEntity pageSetEntity) {
        if (mPageSetAdapter != null && mPageSetAdapter.getCount() > 0) {
            setCurrentItem(mPageSetAdapter.getPageSetStartPosition(pageSetEntity));
        }
    }

    private void checkPageChange(int position) {
        int start = 0;
        for (PageSetEntity pageSetEntity : mPageSetAdapter.getPageSetEntityList()) {
            int count = pageSetEntity.getPageCount();
            if (position < start + count) {
                int page = position - start;
                if (mOnEmoticonsPageViewListener != null) {
                    if (pageSetEntity != mCurrentPageSet) {
                        mOnEmoticonsPageViewListener.playTo(page, pageSetEntity);
                        mOnEmoticonsPageViewListener.emoticonSetChanged(pageSetEntity);
                    } else {
                        mOnEmoticonsPageViewListener.playBy(mCurrentPagePosition, page, pageSetEntity);
                    }
                }
                mCurrentPageSet = pageSetEntity;
                mCurrentPagePosition = page;
                return;
            }
            start += count;
        }
    }

    public void setOnIndicatorListener(OnEmoticonsPageViewListener listener) {
        mOnEmoticonsPageViewListener = listener;
    }

    public interface OnEmoticonsPageViewListener {
        void emoticonSetChanged(PageSetEntity pageSetEntity);

        void playTo(int position, PageSetEntity pageSetEntity);

        void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity);
    }
}
