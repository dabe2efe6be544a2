// Stand-in for XhsEmoticonsKeyboard 2.x (not served here): only the members the app calls.
package sj.keyboard.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import sj.keyboard.data.PageSetEntity;
import sj.keyboard.utils.imageloader.ImageBase;

/** A scrolling row with one icon per emoticon set; a tap selects that set. */
public class EmoticonsToolBarView extends HorizontalScrollView {

    private final LinearLayout mItems;
    private OnToolBarItemClickListener mItemClickListeners;

    public EmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItems = new LinearLayout(context);
        addView(mItems, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void addToolItemView(final PageSetEntity pageSetEntity) {
        ImageView item = new ImageView(getContext());
        int size = (int) (44 * getResources().getDisplayMetrics().density);
        item.setPadding(size / 5, size / 5, size / 5, size / 5);
        String uri = pageSetEntity.getIconUri();
        // Icons are shown only for drawable: URIs, looked up by name as a drawable or else a
        // mipmap resource of the app's package. Any other scheme, or a name with no such resource,
        // leaves the item without an image. The library's own toolbar hands every icon URI to its
        // image loader instead, which also reads file, asset and web addresses.
        if (ImageBase.Scheme.DRAWABLE.belongsTo(uri)) {
            String name = ImageBase.Scheme.DRAWABLE.crop(uri);
            int id = getResources().getIdentifier(name, "drawable", getContext().getPackageName());
            if (id == 0) {
                id = getResources().getIdentifier(name, "mipmap", getContext().getPackageName());
            }
            if (id != 0) {
                item.setImageResource(id);
            }
        }
        item.setTag(pageSetEntity.getUuid());
        item.setOnClickListener(v -> {
            if (mItemClickListeners != null) {
                mItemClickListeners.onToolBarItemClick(pageSetEntity);
            }
        });
        mItems.addView(item, new LinearLayout.LayoutParams(size, size));
    }

    public void setToolBtnSelect(String uuid) {
        for (int i = 0; i < mItems.getChildCount(); i++) {
            mItems.getChildAt(i).setBackgroundColor(uuid.equals(mItems.getChildAt(i).getTag()) ? Color.LTGRAY : Color.TRANSPARENT);
        }
    }

    public void setOnToolBarItemClickListener(OnToolBarItemClickListener listener) {
        mItemClickListeners = listener;
    }

    public interface OnToolBarItemClickListener {
        void onToolBarItemClick(PageSetEntity pageSetEntity);
    }
}
