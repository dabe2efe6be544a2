/*
 * Displays the user's profile and lets it be changed. Avatar, gender and birthday are edited here
 * through a gallery pick or wheel pickers, while name, introduction, property binding and
 * real-name verification open other screens. getDataSuccess fills the labels and stores the
 * statuses, community and roomStr that the row click handler branches on. Each edit made here
 * records its kind in type before calling the presenter, so editSuccess can tell an avatar change,
 * the only case that reloads the image, from the others. The profile is fetched again on every
 * resume, so changes made on other screens show on return.
 */
package com.lm.zhongzangky.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.lm.zhongzangky.mine.bean.MyInfoBean;
import com.lm.zhongzangky.mine.bean.RealInfoBean;
import com.lm.zhongzangky.mine.bean.UploadHeadBean;
import com.lm.zhongzangky.mine.mvp.contract.MyInfoContract;
import com.lm.zhongzangky.mine.mvp.presenter.MyInfoPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/mine/MyInfoActivity")
public class MyInfoActivity extends BaseMvpAcitivity<MyInfoContract.View, MyInfoContract.Presenter> implements MyInfoContract.View
{


    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_gender)
    RelativeLayout rlGender;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.rl_birth)
    RelativeLayout rlBirth;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.rl_desc)
    RelativeLayout rlDesc;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.rl_wuye)
    RelativeLayout rlWuye;
    @BindView(R.id.tv_wuye)
    TextView tvWuye;
    @BindView(R.id.rl_real)
    RelativeLayout rlReal;
    @BindView(R.id.tv_real)
    TextView tvReal;

    /**
     * Built once from initWidget; a null check in the click handler guards its use.
     */
    private OptionsPickerView pvSexOptions;
    /**
     * Order matters: a picked index plus one is sent as the gender code, so index 0 sends "1",
     * which getDataSuccess shows as the first label.
     */
    List<String> listSex = new ArrayList<>();

    private TimePickerView pvCustomTime;



    /**
     * Kind of the last edit sent from this screen: "1" avatar, "3" gender, "4" birthday;
     * editSuccess reads it.
     */
    private String type;
    /**
     * URL of the last uploaded avatar, shown once the edit succeeds.
     */
    private String imgUrl;

    /**
     * Null until realInfoSuccess delivers it, and only requested when the profile reports a cert
     * status of 1.
     */
    private RealInfoBean realBean;

    /**
     * -1 marks the profile as not yet loaded; the rl_real click ignores taps until getDataSuccess
     * replaces it.
     */
    private int realStatus = -1;
    /**
     * 0 means no property is bound yet; it decides both the row label and where a tap on that row
     * leads.
     */
    private int propertyStatus=-1;
    private String community,roomStr;

    @Override
    protected void initWidget()
    {
        titleBar.setListener((view, action, s) -> {
            // left button of the title bar
            if (action == 2)
            {
                finish();
            }
        });

        initSexOptionsPicker();
        initCustomTimePicker();

    }

    @Override
    protected void processLogic()
    {
        // processLogic and onResume both request the profile, and each reply goes through
        // getDataSuccess.
        mPresenter.getData();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        mPresenter.getData();
    }

    @Override
    protected void setImmersionBar()
    {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    public MyInfoContract.Presenter createPresenter()
    {
        return new MyInfoPresenter();
    }

    @Override
    public void getDataSuccess(MyInfoBean bean)
    {
        // Stored first so the rl_real click can branch on it even if a later step here throws.
        realStatus = bean.getCert_status();
        if (!TextUtils.isEmpty(bean.getAvatar()))
        {
            Glide.with(this).load(bean.getAvatar()).into(civHead);
        }
        tvName.setText(bean.getNickname());
        // Code 0 leaves the label as it is, 1 shows the first label, and any other nonzero code
        // shows the second.
        if (bean.getGender() != 0)
        {
            if (bean.getGender() == 1)
            {
                tvGender.setText("男");
            } else
            {
                tvGender.setText("女");
            }
        }
        // An empty birthday keeps whatever text the label already has.
        if (!TextUtils.isEmpty(bean.getBirthday()))
        {
            tvBirth.setText(bean.getBirthday());
        }
        tvDesc.setText(bean.getIntroduction());
        propertyStatus= bean.getProperty_status();
        community = bean.getCommunity();
        roomStr =bean.getRoom_str();
        if (propertyStatus == 0)
        {
            tvWuye.setText("去绑定");
        } else
        {
            tvWuye.setText(bean.getCommunity());
        }

        // Only a verified profile triggers the realInfo request, whose reply fills realBean for
        // the rl_real click; otherwise tvReal is not changed here.
        if (bean.getCert_status() == 1)
        {
            tvReal.setText("已认证");
            tvReal.setTextColor(ContextCompat.getColor(this,R.color.color_4545));
            mPresenter.realInfo();
        }
    }

    @Override
    public void editSuccess()
    {
        // Only an avatar edit needs a view update here, since gender and birthday labels were
        // already set when picked.
        if (!TextUtils.isEmpty(type) && "1".equals(type))
        {
            if (!TextUtils.isEmpty(imgUrl))
            {
                Glide.with(this).load(imgUrl).into(civHead);
            }
        }
        showToast("修改成功");
    }

    @Override
    public void uploadSuccess(UploadHeadBean uploadHeadBean)
    {
        // An empty upload result leaves type and imgUrl unchanged and sends no edit. Otherwise the
        // first URL is used, and type and imgUrl are set before edit so editSuccess can show the
        // new image.
        if (uploadHeadBean.getList().size() > 0)
        {
            type = "1";
            imgUrl = uploadHeadBean.getList().get(0);
            mPresenter.edit(uploadHeadBean.getList().get(0), "1", false);
        }
    }

    @Override
    public void realInfoSuccess(RealInfoBean realBean)
    {
        this.realBean = realBean;
    }


    private void initSexOptionsPicker()
    {

        listSex.add("男");
        listSex.add("女");

        //条件选择器
        pvSexOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener()
        {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v)
            {
                //返回的分别是三个级别的选中位置
                tvGender.setText(listSex.get(options1));
                type = "3";
                // The wheel index becomes a one-based code as a string, e.g. picking the second
                // entry (index 1) sends "2".
                mPresenter.edit(options1 + 1 + "", "3", false);
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener()
        {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3)
            {
            }
        })
                .setItemVisibleCount(2) //设置可见数量
                .setContentTextSize(16)
                .setDividerColor(getResources().getColor(R.color.color_999999))
                .setSubmitColor(getResources().getColor(R.color.color_ff4546))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setDividerColor(getResources().getColor(R.color.f2))
                .setLineSpacingMultiplier(4.f)
                .build();

        pvSexOptions.setNPicker(listSex, null, null);
        // The wheel opens on the first entry each time the picker is built.
        pvSexOptions.setSelectOptions(0, 0, 0);

    }


    private void initCustomTimePicker()
    {
        //系统Calendar可以直接使用,月份需要注意月份 month:0-11
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(1999, 1, 1);
        //起始时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1960, 1, 1);
        //终止时间
        Calendar endDate = Calendar.getInstance();
        // The range ends at today's date, so a future birthday cannot be picked.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));


        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener()
        {
            @Override
            public void onTimeSelect(Date date, View v)
            {
                // The same yyyy-MM-dd string is shown and sent, so the label matches what the
                // server receives.
                tvBirth.setText(getTime(date));
                type = "4";
                mPresenter.edit(getTime(date), "4", false);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener()
                {
                    @Override
                    public void customLayout(View v)
                    {
                        TextView sureView = (TextView) v.findViewById(R.id.tv_sure);
                        TextView backView = (TextView) v.findViewById(R.id.tv_back);
                        sureView.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                // returnData hands the current wheel value to the
                                // OnTimeSelectListener above, which updates the label and sends
                                // the edit; dismiss then closes the picker.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();

                            }
                        });
                        backView.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                // Closing without returnData discards the choice, so no edit is
                                // sent.
                                pvCustomTime.dismiss();
                            }
                        });

                    }
                })
                .setItemVisibleCount(4)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(3.5f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(getResources().getColor(R.color.f2))
                .build();


    }


    private String getTime(Date date)
    {
        // Month and day are zero-padded, giving a fixed ten-character string.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void chooseImg()
    {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The three permissions are combined into one result, which is granted only when all of
        // them are granted.
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>()
                {
                    @Override
                    public void accept(Permission permission) throws Exception
                    {
                        if (permission.granted)
                        {
                            // At most one image is picked and compressed, and the result comes
                            // back to onActivityResult under request code 909.
                            PictureSelector.create(MyInfoActivity.this).openGallery(PictureMimeType.ofImage())
                                    .imageFormat(".png")
                                    .maxSelectNum(1)
                                    .compress(true)
                                    .minimumCompressSize(100)
                                    .withAspectRatio(16, 9)
                                    .forResult(909);
                        } else if (permission.shouldShowRequestPermissionRationale)
                        {
                            // 用户拒绝了该权限，没有勾选「不再询问」,提醒用户
                            ToastUtils.showShort("请开启相机和读写手机存储权限");
                        } else
                        {
                            // 用户拒绝了该权限，并且选中「不再询问」,提醒用户手动打开权限
                            ToastUtils.showShort("已拒绝相机和读写手机存储权限，请到设置页面开启权限");
                        }
                    }
                });
    }


    @OnClick({R.id.rl_head, R.id.rl_name, R.id.rl_gender, R.id.rl_birth, R.id.rl_desc, R.id.rl_wuye, R.id.rl_real})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.rl_head:
                chooseImg();
                break;
            case R.id.rl_name:
                // The current label text is passed so the edit screen starts from the shown name.
                ARouter.getInstance().build("/mine/EditNameActivity").withString("value", tvName.getText().toString()).navigation();
                break;
            case R.id.rl_gender:
                // Both pickers are built in initWidget, so these checks only matter if a click
                // arrives before that.
                if (null != pvSexOptions)
                {
                    pvSexOptions.show();
                }
                break;
            case R.id.rl_birth:
                if (null != pvCustomTime)
                {
                    pvCustomTime.show();
                }
                break;
            case R.id.rl_desc:
                // The current introduction text is passed so the edit screen starts from it.
                ARouter.getInstance().build("/mine/IntroduceActivity").withString("value", tvDesc.getText().toString()).navigation();
                break;
            case R.id.rl_wuye:
                // Only a status of exactly 0 opens the binding screen; any other value, including
                // the initial -1, opens the bound-home page with the stored community and roomStr.
                if (propertyStatus == 0)
                {
                    ARouter.getInstance().build("/mine/BindWuYeActivity").navigation();
                }else {
                    ARouter.getInstance().build("/mine/BindHomeSuccessActivity").withString("community",community).withString("room_str",roomStr).withBoolean("isFinish",false).navigation();
                }
                break;
            case R.id.rl_real:
                // Taps before the profile loads do nothing; a verified user goes to the success
                // page with the name and starred ID from realBean once it has arrived.
                if (realStatus != -1)
                {
                    if (realStatus == 1)
                    {
                        if (realBean != null) ARouter.getInstance().build("/mine/RealNameSuccessActivity")
                                .withString("name", realBean.getName()).withString("id", realBean.getId_card_star()).navigation();
                    } else
                    {
                        // Any loaded status other than 1, such as 0, opens the verification form.
                        ARouter.getInstance().build("/mine/RealNameActivity").navigation();
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and results for other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == 909)
        {
            //图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            //上传图片
            if (selectList.size() > 0)
            {
                Log.e("aaaaaa", "路径--" + new File(selectList.get(0).getCompressPath()));
                // The compressed copy of the first pick is uploaded, and uploadSuccess then sends
                // it as the avatar edit.
                mPresenter.uploadImg(new File(selectList.get(0).getCompressPath()));
            }
        }
    }

    @Override
    public MyInfoContract.View createView()
    {
        return this;
    }

    @Override
    public int getContentId()
    {
        return R.layout.activity_my_info;
    }


}
