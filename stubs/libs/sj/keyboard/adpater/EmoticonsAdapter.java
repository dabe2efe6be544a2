// Stand-in for XhsEmoticonsKeyboard 2.x (not served here): only the members the app calls.
package sj.keyboard.adpater;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.interfaces.EmoticonDisplayListener;

/** Grid adapter of one emoticon page; with DelBtnStatus.LAST the last cell is the delete button. */
public class EmoticonsAdapter extends BaseAdapter {

    private final Context mContext;
    private final EmoticonPageEntity mPageEntity;
    private final EmoticonClickListener mOnEmoticonClickListener;
    private EmoticonDisplayListener mOnDisPlayListener;

    public EmoticonsAdapter(Context context, EmoticonPageEntity pageEntity, EmoticonClickListener onEmoticonClickListener) {
        mContext = context;
        mPageEntity = pageEntity;
        mOnEmoticonClickListener = onEmoticonClickListener;
    }

    public void setOnDisPlayListener(EmoticonDisplayListener listener) {
        mOnDisPlayListener = listener;
    }

    private boolean hasDelBtn() {
        return mPageEntity.getDelBtnStatus() == EmoticonPageEntity.DelBtnStatus.LAST;
    }

    @Override
    public int getCount() {
        return hasDelBtn() ? mPageEntity.getLine() * mPageEntity.getRow() : mPageEntity.getEmoticonList().size();
    }

    @Override
    public Object getItem(int position) {
        return position < mPageEntity.getEmoticonList().size() ? mPageEntity.getEmoticonList().get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The stub builds each cell in code as a 40dp row holding an image three quarters that
        // size, whereas the library's EmoticonsAdapter inflates its item layout from a resource.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            int size = (int) (40 * mContext.getResources().getDisplayMetrics().density);
            viewHolder.ly_root = new LinearLayout(mContext);
            viewHolder.ly_root.setGravity(Gravity.CENTER);
            viewHolder.ly_root.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            viewHolder.iv_emoticon = new ImageView(mContext);
            viewHolder.ly_root.addView(viewHolder.iv_emoticon, new LinearLayout.LayoutParams(size * 3 / 4, size * 3 / 4));
            viewHolder.rootView = viewHolder.ly_root;
            convertView = viewHolder.rootView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final boolean isDelBtn = hasDelBtn() && position == getCount() - 1;
        final Object item = getItem(position);
        if (mOnDisPlayListener != null) {
            mOnDisPlayListener.onBindView(position, parent, viewHolder, item, isDelBtn);
        } else if (mOnEmoticonClickListener != null) {
            viewHolder.rootView.setOnClickListener(v -> mOnEmoticonClickListener.onEmoticonClick(item, 0, isDelBtn));
        }
        return convertView;
    }

    public static class ViewHolder {
        public View rootView;
        public LinearLayout ly_root;
        public ImageView iv_emoticon;
    }
}
