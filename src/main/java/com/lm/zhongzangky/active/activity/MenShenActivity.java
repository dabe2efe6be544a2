/*
 * Shows a ranking screen for bang_id: every onResume asks the presenter for data, and
 * getDataSuccess fills a countdown, a three-slot podium, a list of later entries and the viewer's
 * own rank and prize. The continue button requests share data, and shareSuccess opens a bottom
 * sheet for paging posters, copying text, sharing a mini program card or the current poster to
 * WEIXIN targets, or saving the poster. imgPos, ivPoster and posterUrl are shared by the sheet's
 * listeners and getPosterSuccess, and are cleared when the sheet closes or a share starts. onStop
 * cancels the countdown, and the next load builds a new one.
 */
package com.lm.zhongzangky.active.activity;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.adapter.MenShenAdapter;
import com.lm.zhongzangky.active.bean.MenShenBean;
import com.lm.zhongzangky.active.mvp.contract.MenShenContract;
import com.lm.zhongzangky.active.mvp.presenter.MenShenPresenter;
import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.util.utilcode.util.AppUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.ClipboardUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.lm.zhongzangky.dialog.CustomLoadingDialog;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.util.TimerHelper;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/active/MenShenActivity")
public class MenShenActivity extends BaseMvpAcitivity<MenShenContract.View, MenShenContract.Presenter> implements MenShenContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    /**
     * Filled from the "bang_id" intent extra by the generated ARouter injector, and passed to
     * every presenter call here (getData, share, getPoster).
     */
    String bang_id;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.civ_img)
    CircleImageView civImg;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.civ_head01)
    CircleImageView civHead01;
    @BindView(R.id.tv_name01)
    TextView tvName01;
    @BindView(R.id.tv_jiang_01)
    TextView tvJiang01;
    @BindView(R.id.tv_price_01)
    TextView tvPrice01;

    @BindView(R.id.civ_head02)
    CircleImageView civHead02;
    @BindView(R.id.tv_name02)
    TextView tvName02;
    @BindView(R.id.tv_jiang_02)
    TextView tvJiang02;
    @BindView(R.id.tv_price_02)
    TextView tvPrice02;

    @BindView(R.id.civ_head03)
    CircleImageView civHead03;
    @BindView(R.id.tv_name03)
    TextView tvName03;
    @BindView(R.id.tv_jiang_03)
    TextView tvJiang03;
    @BindView(R.id.tv_price_03)
    TextView tvPrice03;
    @BindView(R.id.tv_tian)
    TextView tvTian;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_seconds)
    TextView tvSeconds;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_tian)
    LinearLayout llTian;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.tv_jiang)
    TextView tvJiang;
    @BindView(R.id.sv_view)
    NestedScrollView svView;

    /**
     * Holds the timer built by the latest getDataSuccess that had time left; each such load
     * assigns a new one, and onStop cancels the one held at that moment.
     */
    private CountDownTimer countDownTimer;
    /**
     * Rule text from the last data load; while it is null or empty, tapping the rule view does
     * nothing.
     */
    private String rule;
    private MenShenAdapter adapter;
    /**
     * After a load with more than three entries, this refers to the bean's own top list with its
     * first three entries removed.
     */
    List<MenShenBean.TopBean> list = new ArrayList<>();
    /**
     * Poster view of the open share sheet, or null once the sheet is closed by the close row or a
     * share starts, so getPosterSuccess then skips drawing late poster responses.
     */
    private ImageView ivPoster;
    /**
     * Goods id of the viewer's prize; "0" means no prize and makes the goods row tap do nothing.
     */
    private String goodsId = "";
    /**
     * Index into the current share bean's poster_arr; reset to 0 whenever the share sheet opens
     * so each sheet starts at the first poster.
     */
    private int imgPos = 0;
    private CustomLoadingDialog loadingDialog;
    /**
     * URL of the poster currently shown in the share sheet, read by shareCircle and the save
     * button; reset to an empty string when the sheet closes through the close row or a share
     * starts.
     */
    private String posterUrl = "";

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_menshen;
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            // Only title bar action 2 is handled: it closes the activity, and every other action
            // is ignored.
            if (action == 2) {
                finish();
            }
        });
        initAdapter();
        loadingDialog = new CustomLoadingDialog(this, "加载中");
        tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(rule)) {
                    rulePop();
                }
            }
        });

        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests share data with type 2 and shows the loading dialog, which shareSuccess
                // or shareError dismisses later.
                mPresenter.share(bang_id, 2);
                loadingDialog.show();
            }
        });
        llGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates only when a prize exists, because getDataSuccess stores "0" when there
                // is none.
                if (!"0".equals(goodsId)) {
                    ARouter.getInstance()
                            .build("/home/GoodsInfoActivity")
                            .withString("goods_id", goodsId)
                            .navigation();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not only the first, so returning from a share or the goods page
        // refreshes the ranks and starts a new countdown.
        mPresenter.getData(bang_id);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Null until a load finds a positive remaining time; cancelling stops tick callbacks while
        // the screen is not visible.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public MenShenContract.Presenter createPresenter() {
        return new MenShenPresenter();
    }

    @Override
    public MenShenContract.View createView() {
        return this;
    }

    /**
     * Starts the list empty; getDataSuccess fills it only when the ranking has more than three
     * entries. Focus and nested scrolling are switched off so the list neither takes focus nor
     * dispatches nested scroll events of its own.
     */
    public void initAdapter() {
        adapter = new MenShenAdapter(new ArrayList<MenShenBean.TopBean>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Opens a centred layer with the rule text, which the outside touch, the back key or the close
     * icon dismisses; the text view gets a scrolling movement method so long rules can scroll
     * inside it.
     */
    public void rulePop() {
        AnyLayer.with(this)
                .contentView(R.layout.pop_menshen)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        TextView textView = anyLayer.getView(R.id.tv_desc);
                        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
                        textView.setText(rule);
                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {

                    }
                })
                .onClick(R.id.iv_close, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        anyLayer.dismiss();
                    }
                })
                .show();
    }

    /**
     * Opens a bottom share sheet for bean. onShowing resets imgPos and shows bean's main poster,
     * and the arrows step through poster_arr, asking the presenter for each poster, which
     * getPosterSuccess draws into ivPoster. Both share buttons and the close row clear imgPos,
     * ivPoster and posterUrl, while the back key or an outside touch dismisses the sheet without
     * clearing them.
     */
    public void showShare(ShareBean bean) {
        AnyLayer.with(this)
                .contentView(R.layout.pop_share)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View content) {
                        return AnimHelper.createBottomInAnim(content);
                    }

                    @Override
                    public Animator outAnim(View content) {
                        return AnimHelper.createBottomOutAnim(content);
                    }
                })
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        TextView textView = anyLayer.getView(R.id.tv_text);
                        imgPos = 0;
                        ivPoster = anyLayer.getView(R.id.iv_img);
                        ImageView ivLeft = anyLayer.getView(R.id.iv_left);
                        ImageView ivRight = anyLayer.getView(R.id.iv_right);
                        textView.setText(bean.getShare_text());
                        posterUrl = bean.getPoster();
                        Glide.with(MenShenActivity.this)
                                .load(posterUrl)
                                .into(ivPoster);
                        // The right arrow appears only when there are at least two posters; with
                        // zero or one there is nothing to page to.
                        if (bean.getPoster_arr().size() > 1) {
                            ivRight.setVisibility(View.VISIBLE);
                        } else {
                            ivRight.setVisibility(View.INVISIBLE);
                        }

                        ivRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Trace with three posters: right moves imgPos 0→1 and shows the
                                // left arrow, and right again reaches 2 = size-1 and hides the
                                // right arrow. Left then goes 2→1 and shows the right arrow again,
                                // and left once more reaches 0 and hides the left arrow.
                                imgPos++;
                                ivLeft.setVisibility(View.VISIBLE);
                                if (imgPos == bean.getPoster_arr().size() - 1) {
                                    ivRight.setVisibility(View.INVISIBLE);
                                }
                                // The displayed poster only changes when the presenter answers
                                // through getPosterSuccess; until then posterUrl keeps the
                                // previous URL.
                                mPresenter.getPoster(bang_id, bean.getPoster_arr().get(imgPos).getPoster_id());
                            }
                        });

                        ivLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                imgPos--;
                                if (imgPos == 0) {
                                    ivLeft.setVisibility(View.INVISIBLE);
                                }
                                ivRight.setVisibility(View.VISIBLE);
                                mPresenter.getPoster(bang_id, bean.getPoster_arr().get(imgPos).getPoster_id());
                            }
                        });
                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {

                    }
                })
                .onClick(R.id.tv_text, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        // Copies the share text and leaves the sheet open.
                        ClipboardUtils.copyText(bean.getShare_text());
                        ToastUtils.showShort("文本复制成功");
                    }
                })
                .onClick(R.id.tv_share01, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        // Both share targets first check that the com.tencent.mm package is
                        // installed, and stop with a toast if it is not.
                        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                            ToastUtils.showShort("本地需要安装微信客户端");
                            return;
                        }
                        // shareMINApp runs before the fields are cleared; the loading dialog shown
                        // afterwards is dismissed in onPause.
                        shareMINApp(bean);
                        anyLayer.dismiss();
                        imgPos = 0;
                        ivPoster = null;
                        posterUrl = "";
                        loadingDialog.show();
                    }
                })
                .onClick(R.id.tv_share02, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                            ToastUtils.showShort("本地需要安装微信客户端");
                            return;
                        }
                        // shareCircle reads posterUrl, so it must run before posterUrl is reset to
                        // an empty string below.
                        shareCircle(bean);
                        anyLayer.dismiss();
                        imgPos = 0;
                        ivPoster = null;
                        posterUrl = "";
                        loadingDialog.show();
                    }
                })
                .onClick(R.id.tv_share03, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        // Saves whichever poster URL is current, including one loaded through the
                        // arrows; the sheet stays open.
                        saveImg(posterUrl);
                    }
                })
                .onClick(R.id.ll_close, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        // Closing by the close row clears the paging state, so a late poster
                        // response is not drawn into the dismissed view.
                        imgPos = 0;
                        ivPoster = null;
                        posterUrl = "";
                        anyLayer.dismiss();
                    }
                })
                .show();
    }

    /**
     * Builds a mini program card from bean's thumb, title, description, path and ghid, with a
     * fixed URL given to the UMMin constructor, and shares it to the WEIXIN platform. A mini_type
     * of "1" or "2" switches the SDK's global mini program mode before sharing; any other value
     * makes no Config call.
     */
    public void shareMINApp(ShareBean bean) {
        UMMin mUMMin = new UMMin("https://www.sample-host.example/");
        UMImage thumbImg = new UMImage(MenShenActivity.this, bean.getThumb());
        mUMMin.setThumb(thumbImg);
        mUMMin.setTitle(bean.getTitle());
        mUMMin.setDescription(bean.getDescription());
        mUMMin.setPath(bean.getMini_path());
        mUMMin.setUserName(bean.getMini_ghid());

        if ("1".equals(bean.getMini_type())) {
            //测试版
            Config.setMiniTest();
        }

        if ("2".equals(bean.getMini_type())) {
            //体验版
            Config.setMiniPreView();
        }
        new ShareAction(this)
                .withMedia(mUMMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }


    /**
     * Shares only the poster image at posterUrl, the one currently shown in the sheet, to
     * WEIXIN_CIRCLE.
     */
    public void shareCircle(ShareBean bean) {
        UMImage image = new UMImage(this, posterUrl);
        new ShareAction(this)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .share();
    }

    /**
     * All callbacks are empty, so share outcomes produce no feedback here; the loading dialog from
     * a share button is closed by onPause instead.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }

    };

    /**
     * Glide's submit().get() blocks until the bitmap is loaded at an 800×1600 target size, so the
     * work runs on a new thread. The image goes into the gallery with the current millisecond
     * timestamp as its title, and the toast is posted back to the UI thread. A failed load or
     * insert throws into the catch block, which only prints the stack trace, so no toast appears
     * in that case.
     */
    private void saveImg(String url) {
        new Thread(() -> {
            try {
                final Bitmap bitmap = Glide.with(MenShenActivity.this)
                        .asBitmap()
                        .load(url)
                        .submit(800, 1600)
                        .get();

                MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, System.currentTimeMillis() + "", "description");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null) {
                            ToastUtils.showShort("保存成功");
                        } else {
                            ToastUtils.showShort("保存失败");
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    public void getDataSuccess(MenShenBean bean) {
        titleBar.getCenterTextView().setText(bean.getTitle());
        rule = bean.getRule();
        // Times are compared in whole seconds: the bean's end and exchange times are used as
        // second counts against currentTimeMillis / 1000.
        long currenTime = System.currentTimeMillis() / 1000;
        long stopTime;
        // An is_finish of "0" counts down to end_time; any other value counts down to
        // exchange_time under the exchange label. Example: an end_time 90000 seconds ahead of now
        // gives a stopTime of 90000.
        if ("0".equals(bean.getIs_finish())) {
            stopTime = bean.getEnd_time() - currenTime;
        } else {
            stopTime = bean.getExchange_time() - currenTime;
            tvText.setText("距离兑换截止还有");
        }
        // A timer starts only for a positive remaining time. At zero or below nothing starts, and
        // only a non-"0" is_finish switches to the ended label and hides the timer row.
        if (stopTime > 0) {
            countDownTimer = TimerHelper.getInstance().onTimer3(stopTime, new TimerHelper.TimerHelpCall() {
                @Override
                public void started(String time) {
                    // The tick string is split by position. With a day marker, the part before it
                    // is the day count, and hour, minute and second come from offsets +1..+3,
                    // +4..+6 and +7 onward: with the marker at index 2, hours are chars 3–4,
                    // minutes 6–7 and seconds from 9. Without the marker, hours are chars 0–1,
                    // minutes 3–4 and seconds from 6. The day row is shown here but never hidden
                    // again.
                    if (time.contains("天")) {
                        llTian.setVisibility(View.VISIBLE);
                        tvTian.setText(time.substring(0, time.indexOf("天")));
                        tvHour.setText(time.substring(time.indexOf("天") + 1, time.indexOf("天") + 3));
                        tvMinute.setText(time.substring(time.indexOf("天") + 4, time.indexOf("天") + 6));
                        tvSeconds.setText(time.substring(time.indexOf("天") + 7));
                    } else {
                        tvHour.setText(time.substring(0, 2));
                        tvMinute.setText(time.substring(3, 5));
                        tvSeconds.setText(time.substring(6));
                    }
                }

                @Override
                public void finish() {

                }

                @Override
                public void setCancel(CountDownTimer countDownTimer) {

                }
            });
        } else {
            if (!"0".equals(bean.getIs_finish())) {
                tvText.setText("活动已结束");
                llTime.setVisibility(View.GONE);
            }
        }

        // Podium slots are filled by list size. Three or more use entries 0–2, and zero gives all
        // three slots the placeholder avatar and text. One entry, or exactly two in the final
        // else, fills those slots and uses placeholders for the rest, leaving the prize and money
        // texts of empty slots as they were.
        if (bean.getTop().size() >= 3) {
            //头像设置
            Glide.with(this)
                    .load(bean.getTop().get(0).getAvatar())
                    .into(civHead01);
            Glide.with(this)
                    .load(bean.getTop().get(1).getAvatar())
                    .into(civHead02);
            Glide.with(this)
                    .load(bean.getTop().get(2).getAvatar())
                    .into(civHead03);
            //昵称名
            tvName01.setText(bean.getTop().get(0).getNickname());
            tvName02.setText(bean.getTop().get(1).getNickname());
            tvName03.setText(bean.getTop().get(2).getNickname());
            //奖品名
            tvJiang01.setText(bean.getTop().get(0).getShort_title());
            tvJiang02.setText(bean.getTop().get(1).getShort_title());
            tvJiang03.setText(bean.getTop().get(2).getShort_title());
            //金额
            tvPrice01.setText(bean.getTop().get(0).getMoney());
            tvPrice02.setText(bean.getTop().get(1).getMoney());
            tvPrice03.setText(bean.getTop().get(2).getMoney());
        } else if (bean.getTop().size() == 0) {
            Glide.with(this)
                    .load(R.drawable.bg_menshen09)
                    .into(civHead01);
            Glide.with(this)
                    .load(R.drawable.bg_menshen09)
                    .into(civHead02);
            Glide.with(this)
                    .load(R.drawable.bg_menshen09)
                    .into(civHead03);
            tvName01.setText("虚位以待");
            tvName02.setText("虚位以待");
            tvName03.setText("虚位以待");
        } else if (bean.getTop().size() == 1) {
            //头像设置
            Glide.with(this)
                    .load(bean.getTop().get(0).getAvatar())
                    .into(civHead01);
            Glide.with(this)
                    .load(R.drawable.bg_menshen09)
                    .into(civHead02);
            Glide.with(this)
                    .load(R.drawable.bg_menshen09)
                    .into(civHead03);
            //昵称名
            tvName01.setText(bean.getTop().get(0).getNickname());
            tvName02.setText("虚位以待");
            tvName03.setText("虚位以待");
            //奖品名
            tvJiang01.setText(bean.getTop().get(0).getShort_title());
            //金额
            tvPrice01.setText(bean.getTop().get(0).getMoney());
        } else {
            //头像设置
            Glide.with(this)
                    .load(bean.getTop().get(0).getAvatar())
                    .into(civHead01);
            Glide.with(this)
                    .load(bean.getTop().get(1).getAvatar())
                    .into(civHead02);
            Glide.with(this)
                    .load(R.drawable.bg_menshen09)
                    .into(civHead03);
            //昵称名
            tvName01.setText(bean.getTop().get(0).getNickname());
            tvName02.setText(bean.getTop().get(1).getNickname());
            tvName03.setText("虚位以待");
            //奖品名
            tvJiang01.setText(bean.getTop().get(0).getShort_title());
            tvJiang02.setText(bean.getTop().get(1).getShort_title());
            //金额
            tvPrice01.setText(bean.getTop().get(0).getMoney());
            tvPrice02.setText(bean.getTop().get(1).getMoney());
        }


        // Runs after the podium has read entries 0–2, because the removals shift indices. list
        // becomes the bean's own top list, so removing the first element three times also shortens
        // bean.getTop(); for example, five entries leave two for the adapter. With three or fewer
        // entries, the adapter keeps its previous data.
        if (bean.getTop().size() > 3) {

            list.clear();
            list = bean.getTop();
            list.remove(0);
            list.remove(0);
            list.remove(0);
            adapter.setNewData(list);
        }
        // This label and the goods row tap both depend on the "0" no-prize value.
        goodsId = bean.getMine().getGoods_id();
        if ("0".equals(bean.getMine().getGoods_id())) {
            tvJiang.setText("暂无奖品");
            tvJiang.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        } else {
            tvJiang.setText("当前奖品");
        }
        Glide.with(this)
                .load(bean.getMine().getThumb())
                .into(ivImg);
        Glide.with(this)
                .load(bean.getMine().getAvatar())
                .into(civImg);
        tvTop.setText(bean.getMine().getRanking());
        tvName.setText(bean.getMine().getNickname());
        tvPrice.setText(bean.getMine().getMoney());
    }

    @Override
    public void shareSuccess(ShareBean bean) {
        // The sheet is opened before the loading dialog from the continue button is dismissed.
        showShare(bean);
        loadingDialog.dismiss();
    }

    @Override
    public void shareError() {
        // Guarded so that a failure arriving after the dialog was already closed does nothing.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getPosterSuccess(PosterBean bean) {
        // Answers an arrow tap: posterUrl is updated even if the sheet is gone, but the image is
        // only loaded while ivPoster is non-null.
        posterUrl = bean.getPoster();
        if (ivPoster != null) {
            Glide.with(this)
                    .load(posterUrl)
                    .into(ivPoster);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so it can complete sharing flows that return
        // through this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the loading dialog shown by the continue button or a share button whenever the
        // activity leaves the foreground.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's resources held for this activity.
        UMShareAPI.get(this).release();
    }
}
