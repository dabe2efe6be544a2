/*
 * Lets the user publish an edited video: it shows the cover thumbnail passed in the intent,
 * requires a description, and optionally attaches a location and a goods item picked in other
 * screens. Location and goods come back through onActivityResult under request codes 1009 and 1010
 * and are kept in fields. Each onResume asks the presenter for data, and dataSuccess reveals the
 * goods row when the result allows it. Publishing forwards the intent's project path and
 * thumbnail, together with the collected values, to the main tab screen through ARouter.
 */
package com.lm.zhongzangky.publish.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.common.utils.ToastUtil;
import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;
import com.bumptech.glide.Glide;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.publish.bean.PublishBean;
import com.lm.zhongzangky.publish.mvp.contract.PublishContract;
import com.lm.zhongzangky.publish.mvp.presenter.PublishPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.util.CustomRoundImageView;

/**
 * Opened by ARouter under this path; the caller supplies the project path, thumbnail path, video
 * ratio and video parameters as extras, which are read in initData.
 */
@Route(path = "/publish/PublishActivity")
public class PublishActivity extends BaseMvpAcitivity<PublishContract.View, PublishContract.Presenter>
        implements PublishContract.View {


    /**
     * 用于传递工程JSON路径
     */
    public static final String KEY_PARAM_CONFIG = "project_json_path";
    /**
     * 用于传递视频描述
     */
    public static final String KEY_PARAM_DESCRIBE = "svideo_describe";
    /**
     * 用于传递视频封面
     */
    public static final String KEY_PARAM_THUMBNAIL = "svideo_thumbnail";
    /**
     * 用于传递视频比例
     */
    public static final String KEY_PARAM_VIDEO_RATIO = "key_param_video_ratio";
    private static final String KEY_PARAM_VIDEO_PARAM = "videoParam";
    private static final int MAX_INPUT_DESC_LENGTH = 50;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    private String mConfigPath;
    private String mThumbnailPath;
    private float videoRatio;
    private AliyunVideoParam mVideoPram;
    @BindView(R.id.civ_img)
    CustomRoundImageView civImg;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.civ_goods)
    CustomRoundImageView civGoods;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_goods_img)
    LinearLayout llGoodsImg;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    /**
     * These stay null until the matching picker returns and are forwarded as they are when
     * publishing.
     */
    private String goodsId;
    private String address;
    private String longitude;
    private String latitude;

    @Override
    public PublishContract.Presenter createPresenter() {
        return new PublishPresenter();
    }

    @Override
    public PublishContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_publish;
    }

    @Override
    public void dataSuccess(PublishBean bean) {
        // The goods row is only ever made visible here, never hidden, so once shown it stays shown
        // for the life of the screen.
        if (bean.getCan_take() == 1) {
            llGoods.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == 2) {
                onBackPressed();
            }
        });
        // Reads the intent extras before any click listener can use mConfigPath and
        // mThumbnailPath.
        initData();
        tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means a description made only of spaces is rejected by the empty check
                // below.
                String discribe = etDescribe.getText().toString().trim();

                if (TextUtils.isEmpty(discribe)) {
                    ToastUtil.showToast(PublishActivity.this, "请输入视频描述");
                    return;
                }
                ARouter.getInstance().build("/main/JPTabMainActivity").withString(KEY_PARAM_THUMBNAIL, mThumbnailPath)
                        .withString(KEY_PARAM_CONFIG, mConfigPath)
                        .withString(KEY_PARAM_DESCRIBE, discribe)
                        .withString("address", address)
                        .withString("longitude", longitude)
                        .withString("latitude", latitude)
                        .withString("goods_id", goodsId)
                        .navigation();
            }
        });

        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1009 is matched in onActivityResult, which reads address, longitude
                // and latitude from the result.
                ARouter.getInstance().build("/publish/PublishLocationActivity").navigation(PublishActivity.this, 1009);
            }
        });

        llGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1010 is matched in onActivityResult, which reads the goods id and
                // image URL from the result.
                ARouter.getInstance().build("/video/ShowcaseActivity")
                        .withString("uid", App.getModel().getUid())
                        .withString("source", "1")
                        .navigation(PublishActivity.this, 1010);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llGoodsImg.setVisibility(View.GONE);
                // Removing the goods leaves an empty string, not null, so a later publish forwards
                // "" as goods_id.
                goodsId = "";
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the location and goods pickers.
        mPresenter.getData();
    }

    @Override
    protected void processLogic() {


    }

    private void initData() {

        Intent data = getIntent();
        mConfigPath = data.getStringExtra(KEY_PARAM_CONFIG);
        mThumbnailPath = data.getStringExtra(KEY_PARAM_THUMBNAIL);
        // 0 is used when the caller passes no ratio.
        videoRatio = data.getFloatExtra(KEY_PARAM_VIDEO_RATIO, 0);
        mVideoPram = (AliyunVideoParam) data.getSerializableExtra(KEY_PARAM_VIDEO_PARAM);

        // Both caches are skipped, so the thumbnail is loaded from mThumbnailPath each time rather
        // than from a cached copy.
        new ImageLoaderImpl().loadImage(this, mThumbnailPath, new ImageLoaderOptions.Builder()
                .skipMemoryCache().skipDiskCacheCache().build()).into(civImg);
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.black).init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results with no data intent leave the current location and goods
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 1009:
                    address = data.getStringExtra("address");
                    longitude = data.getStringExtra("longitude");
                    latitude = data.getStringExtra("latitude");
                    tvLocation.setText(address);
                    break;
                case 1010:
                    goodsId = data.getStringExtra("goods_id");
                    String img_url = data.getStringExtra("img_url");
                    // The goods preview row is shown again here, undoing an earlier tap on the
                    // close icon.
                    llGoodsImg.setVisibility(View.VISIBLE);
                    Glide.with(this).load(img_url).into(civGoods);
                    break;
            }
        }
    }
}
