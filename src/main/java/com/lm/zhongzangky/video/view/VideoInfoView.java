/*
 * Fills a video overlay with the author name, post time, caption, avatar, location, follow badge,
 * like/comment/share counts and linked goods from a BaseVideoSourceModel. init runs from the
 * constructor. It inflates layout_video_cotent_view into this LinearLayout and caches each child
 * view, so setVideoInfo and updateData only work after construction. setVideoInfo sets the whole
 * state at once, and updateData then changes single fields chosen by a type key. When the model
 * has a URL, addTagToTextView adds a tag to the caption as an inline bitmap.
 */
package com.lm.zhongzangky.video.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.luck.picture.lib.tools.ScreenUtils;

public class VideoInfoView extends LinearLayout {
    private TextView tvName;
    private TextView tvTime;
    private TextView tvDesc;
    private TextView tvFocus;
    private TextView tvLocation;
    private LinearLayout llLocation;
    private LinearLayout llGoods;
    private CircleImageView civHead;
    private ImageView ivGood;
    private TextView tvGoodNum;
    private TextView tvCommentNum;
    private TextView tvShareNum;
    private TextView tvGoodsName;

    /**
     * Used for Glide loads and for building the tag label views; it is the same context passed to
     * the super constructor.
     */
    private Context context;

    public VideoInfoView(Context context) {
        this(context, null);
    }

    public VideoInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        // attachToRoot is true, so the returned view is this layout itself and the lookups below
        // search the inflated children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_video_cotent_view, this, true);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvTime = (TextView) view.findViewById(R.id.tv_time);
        tvDesc = (TextView) view.findViewById(R.id.tv_desc);
        tvFocus = (TextView) view.findViewById(R.id.tv_focus);
        tvLocation = (TextView) view.findViewById(R.id.tv_location);
        llLocation = (LinearLayout) view.findViewById(R.id.ll_location);
        llGoods = (LinearLayout) view.findViewById(R.id.ll_goods);
        civHead = (CircleImageView) view.findViewById(R.id.civ_head);

        ivGood = (ImageView) view.findViewById(R.id.iv_zan);
        tvGoodNum = (TextView) view.findViewById(R.id.tv_zan_num);
        tvCommentNum = (TextView) view.findViewById(R.id.tv_message_num);
        tvShareNum = (TextView) view.findViewById(R.id.tv_share_num);
        tvGoodsName = (TextView) view.findViewById(R.id.tv_goods_name);
    }


    public void setVideoInfo(BaseVideoSourceModel videoSourceModel) {
        tvName.setText("@"+videoSourceModel.getNickname());
        tvTime.setText(videoSourceModel.getCreate_time());
        // A non-empty URL makes the caption carry the tag; otherwise the title is shown as plain
        // text.
        if (!TextUtils.isEmpty(videoSourceModel.getUrl())) {
            addTagToTextView(tvDesc, videoSourceModel.getTitle(), "广告");
        } else {
            tvDesc.setText(videoSourceModel.getTitle());
        }
        Glide.with(context).load(videoSourceModel.getAvatar()).into(civHead);
        if (TextUtils.isEmpty(videoSourceModel.getAddress())) {
            // INVISIBLE keeps the location row's space in the layout, unlike the goods row below,
            // which uses GONE.
            llLocation.setVisibility(INVISIBLE);
        } else {
            llLocation.setVisibility(VISIBLE);
            tvLocation.setText(videoSourceModel.getAddress());
        }

        // Only attention values 1 and 2 show the focus view; any other value hides it, matching
        // the "1"/"2" rule in updateData.
        if (videoSourceModel.getIs_attention() == 1 || videoSourceModel.getIs_attention() == 2) {
            tvFocus.setVisibility(VISIBLE);
        } else {
            tvFocus.setVisibility(GONE);
        }
        // Only the exact string "0" selects the plain icon; null or any other value, such as "1",
        // shows the filled one.
        if("0".equals(videoSourceModel.getIs_good())){
            Glide.with(context).load(R.drawable.bg_zan).into(ivGood);
        }else{
            Glide.with(context).load(R.drawable.bg_zan_true).into(ivGood);
        }
        // Counts are shown exactly as the model returns them, with no formatting.
        tvGoodNum.setText(videoSourceModel.getGood());
        tvCommentNum.setText(videoSourceModel.getComment());
        tvShareNum.setText(videoSourceModel.getShare());

        if(TextUtils.isEmpty(videoSourceModel.getGoods_id())){
            llGoods.setVisibility(GONE);
        }else{
            llGoods.setVisibility(VISIBLE);
            tvGoodsName.setText(videoSourceModel.getGoods_title());
        }
    }

    /**
     * Changes one field after setVideoInfo, with type picking the field: "focus" shows the focus
     * view only for data "1" or "2", "comment" and "share" replace their counts, and
     * "like"/"unLike" swap the icon and set the like count to data. Unknown types change nothing,
     * and a null type throws NullPointerException from the string switch.
     */
    public void updateData(String type, String data){
        switch (type){
            case "focus":
                tvFocus.setVisibility(GONE);
                if("1".equals(data) || "2".equals(data)){
                    tvFocus.setVisibility(VISIBLE);
                }else {
                    tvFocus.setVisibility(GONE);
                }
                break;
            case "comment":
                tvCommentNum.setText(data);
                break;
            case "like":
                Glide.with(context).load(R.drawable.bg_zan_true).into(ivGood);
                tvGoodNum.setText(data);
                break;
            case "unLike":
                Glide.with(context).load(R.drawable.bg_zan).into(ivGood);
                tvGoodNum.setText(data);
                break;
            case "share":
                tvShareNum.setText(data);
                break;
        }
    }


    /**
     * Appends tag to text and draws the tag as a label bitmap in place of its characters. Null or
     * empty text becomes "", and with text "Hi" and a two-character tag, totalText has length 4
     * and the span covers indices 2 to 4.
     */
    private void addTagToTextView(TextView textView, String text, String tag) {
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        String totalText = text + tag;
        LinearLayout view = new LinearLayout(context);
        TextView tv = new TextView(context);
        tv.setText(tag);
        tv.setBackground(getResources().getDrawable(R.drawable.shape_white_2_video));
        tv.setTextSize(10);
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        tv.setIncludeFontPadding(false);
        tv.setPadding(ScreenUtils.dip2px(context, 3f), 1, ScreenUtils.dip2px(context, 3f), 1);
        tv.setHeight(ScreenUtils.dip2px(context, 16));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        vlp.leftMargin = ScreenUtils.dip2px(context, 6f);
        vlp.bottomMargin = ScreenUtils.dip2px(context, 6f);
        view.addView(tv, vlp);

        view.setDrawingCacheEnabled(true);
        // UNSPECIFIED specs let the label take its natural size; without measure and layout the
        // container has no size to draw into the cache.
        view.measure(
                MeasureSpec.makeMeasureSpec(0,
                        MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0,
                        MeasureSpec.UNSPECIFIED));
        // Width is the label's width plus 9dp, which covers its 6dp left margin plus 3dp; height
        // is the label's own measured height.
        view.layout(0, 0, tv.getMeasuredWidth() + ScreenUtils.dip2px(context, 9f), tv.getMeasuredHeight());
        // The bitmap is taken from the drawing cache before the next line releases that cache.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.destroyDrawingCache();

        ImageSpan span = new ImageSpan(context, bitmap);
        SpannableStringBuilder ssb = new SpannableStringBuilder(totalText);
        // SPAN_EXCLUSIVE_INCLUSIVE lets the image span grow over text inserted later at its end.
        ssb.setSpan(span, text.length(), totalText.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(ssb);
    }
}
