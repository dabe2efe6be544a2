/*
 * Shows a dialog where the user picks a product SKU with SkuSelectScrollView and sets a quantity,
 * then reports add and minus actions through Callback. The constructor inflates and binds the
 * layout, and setData must follow before any button is used, because it supplies the SKU bean, the
 * callback and the target view for the add animation, and preselects a SKU. The shared state is
 * selectedSku. The picker listener sets and clears it, updateSkuData preselects it, and every
 * button handler returns early while it is null. The add button ivJiaRu and the stepper llAdd take
 * turns being visible, depending on whether the current SKU's num is zero.
 */
package com.lm.zhongzangky.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.common.utils.ToastUtil;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.util.utilcode.util.EncodeUtils;
import com.lm.zhongzangky.home.bean.ShopChooseBean;
import com.lm.zhongzangky.weight.BallView;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.bean.Skus;
import com.wuhenzhizao.sku.view.OnSkuListener;
import com.wuhenzhizao.sku.view.SkuSelectScrollView;

import java.util.List;
import java.util.Objects;

public class ShopChooseDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    SkuSelectScrollView scrollSkuView;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.iv_jia_ru)
    ImageView ivJiaRu;
    @BindView(R.id.iv_jian)
    ImageView ivJian;
    @BindView(R.id.tv_add_num)
    TextView tvAddNum;
    @BindView(R.id.ll_jian)
    LinearLayout llJian;
    @BindView(R.id.iv_jia)
    ImageView ivJia;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Kept for showing toasts and for creating the BallView.
     */
    private Context context;
    private List<Skus> skuList;

    private ShopChooseBean shopChooseBean;
    /**
     * Target of the flying-ball animation, set by setData; startAnim reads its window position, so
     * it must be set before any add click.
     */
    private View view;
    /**
     * Created on the first animation and reused after that.
     */
    private BallView ballView;
    /**
     * The fully chosen SKU, or null while any attribute is unselected; quantity changes are
     * written into it through setNum.
     */
    Skus selectedSku;

    public ShopChooseDialog(Context context) {
        this(context, R.style.CommonBottomDialogStyle);
    }

    /**
     * The views are bound before initView because initView attaches listeners to the bound fields.
     */
    public ShopChooseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        View inflate = View.inflate(context, R.layout.pop_shop_choose, null);
        setContentView(inflate);
        ButterKnife.bind(this, inflate);
        initView();
    }

    private void initView() {

        // Closing only dismisses the dialog; it does not notify the callback.
        ivClose.setOnClickListener(view -> {
            dismiss();
        });
        ivJiaRu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedSku == null) {
                    return;
                }

                // An empty name means every attribute already has a value, so the SKU is complete.
                String hintMessage = scrollSkuView.getFirstUnelectedAttributeName();
                if (TextUtils.isEmpty(hintMessage)) {
                    ivJiaRu.setVisibility(View.GONE);
                    llAdd.setVisibility(View.VISIBLE);
                    tvAddNum.setText(String.valueOf(1));
                } else {
                    ToastUtil.showToast(context, "请选择" + hintMessage);
                    return;
                }
                // A positive stock sets num to 1 and starts the animation. The callback runs 360
                // ms later on a Handler tied to the calling thread's looper, the main thread for a
                // click.
                if (selectedSku.getStock() > 0) {
                    selectedSku.setNum(1);
                    startAnim(ivJiaRu);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // findViewById returns the same ivJiaRu view from this dialog's
                            // content.
                            callback.onJiaRuClick(selectedSku, findViewById(R.id.iv_jia_ru));

                        }
                    }, 360);
                } else {
                    ToastUtil.showToast(context, "库存不足了");
                }
            }
        });
        ivJian.setOnClickListener(view -> {
            // tvAddNum must hold a decimal integer here, since parseInt throws on empty or
            // non-numeric text.
            int addCount = Integer.parseInt(tvAddNum.getText().toString().trim());
            if (selectedSku == null) {
                return;
            }
            String hintMessage = scrollSkuView.getFirstUnelectedAttributeName();
            if (!TextUtils.isEmpty(hintMessage)) {
                ToastUtil.showToast(context, "请选择" + hintMessage);

                return;
            }
            // When the count drops to 0, updateQuantityOperator swaps the buttons back and sets
            // the SKU's num to 0. onMinusClick still fires.
            addCount--;
            updateQuantityOperator(addCount);
            callback.onMinusClick(selectedSku);
        });
        // Example: with stock 3 and a shown count of 2, the count becomes 3 and num becomes 3.
        // From 3, the value 4 is over stock, so the shown count stays 3.
        ivJia.setOnClickListener(view -> {
            int addCount = Integer.parseInt(tvAddNum.getText().toString().trim());
            if (selectedSku == null) {
                return;
            }
            String hintMessage = scrollSkuView.getFirstUnelectedAttributeName();
            if (!TextUtils.isEmpty(hintMessage)) {
                ToastUtil.showToast(context, "请选择" + hintMessage);

                return;
            }
            addCount++;
            updateQuantityOperator(addCount);
            startAnim(ivJia);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callback.onAddClick(selectedSku, findViewById(R.id.iv_jia));

                }
            }, 360);
        });
        // Keeps selectedSku, the description text and the button visibility in step with the
        // picker's state.
        scrollSkuView.setListener(new OnSkuListener() {
            @Override
            public void onUnselected(SkuAttribute attribute) {
                // Deselecting any attribute means no complete SKU exists any more.
                selectedSku = null;
                String hintMessage = scrollSkuView.getFirstUnelectedAttributeName();
                if (TextUtils.isEmpty(hintMessage)) {
                    llAdd.setVisibility(View.VISIBLE);
                    ivJiaRu.setVisibility(View.GONE);
                } else {
                    ivJiaRu.setVisibility(View.VISIBLE);
                    llAdd.setVisibility(View.GONE);
                    tvDesc.setText("请选择:" + hintMessage);
                }
            }

            @Override
            public void onSelect(SkuAttribute attribute) {
                // When no attribute is left unchosen the stepper is shown; otherwise the add
                // button returns and the description names the missing attribute.
                String hintMessage = scrollSkuView.getFirstUnelectedAttributeName();
                if (TextUtils.isEmpty(hintMessage)) {
                    llAdd.setVisibility(View.VISIBLE);
                    ivJiaRu.setVisibility(View.GONE);
                } else {
                    ivJiaRu.setVisibility(View.VISIBLE);
                    llAdd.setVisibility(View.GONE);
                    tvDesc.setText("请选择:" + hintMessage);
                }
            }

            @Override
            public void onSkuSelected(Skus skus) {
                // Called once the picked attribute values identify a single SKU.
                selectedSku = skus;
                List<SkuAttribute> attributes = selectedSku.getAttributes();
                StringBuilder stringBuilder = new StringBuilder();
                // Attribute values are joined with "、", so the values Red and L give "Red、L".
                for (int i = 0; i < attributes.size(); i++) {
                    if (i != 0) {
                        stringBuilder.append("、");
                    }
                    stringBuilder.append(attributes.get(i).getValue());
                }
                String html = "<font color=#999999>已选规格:</font><font color=#333333>" + stringBuilder.toString() + "</font>";
                // htmlDecode turns the font markup into styled text, giving a grey label followed
                // by dark values.
                tvDesc.setText(EncodeUtils.htmlDecode(html));
                tvTotalPrice.setText(selectedSku.getPrice());
                // A num of zero shows the add button. Otherwise the stepper shows the stored num,
                // so a SKU already counted opens with its quantity.
                if (selectedSku.getNum() == 0) {
                    ivJiaRu.setVisibility(View.VISIBLE);
                    llAdd.setVisibility(View.GONE);
                } else {
                    ivJiaRu.setVisibility(View.GONE);
                    llAdd.setVisibility(View.VISIBLE);
                    tvAddNum.setText(String.valueOf(selectedSku.getNum()));
                }
            }
        });


    }

    /**
     * Must be called after construction and before the dialog is used. It replaces the callback
     * and target view and re-runs the preselection.
     */
    public void setData(ShopChooseBean shopChooseBean, String shopName, View view, Callback callback) {
        this.shopChooseBean = shopChooseBean;

        skuList = shopChooseBean.getSkus();
        this.callback = callback;
        this.view = view;
        // Guards against a null field, such as after the bindings are cleared.
        if (tvTitle != null) {
            tvTitle.setText(shopName);
        }
        updateSkuData();

    }

    private void updateSkuData() {
        // The list is given to the picker before setSelectedSku so the picker can match the chosen
        // SKU against it.
        scrollSkuView.setSkusList(shopChooseBean.getSkus());
        int i = 0;
        // Finds the first SKU with num > 0. For example, nums [0, 2, 1] stop the loop at index 1,
        // and all zeros run it to the list size.
        for (; i < shopChooseBean.getSkus().size(); i++) {
            if (shopChooseBean.getSkus().get(i).getNum() > 0) {
                break;
            }
        }
        // No sku already in the cart: fall back to the first one
        if (i >= shopChooseBean.getSkus().size()) {
            i = 0;
        }
        // The SKU list must be non-empty, because get(0) on an empty list throws.
        Skus skus = shopChooseBean.getSkus().get(i);
        // An out-of-stock pick leaves selectedSku unset, which disables all quantity buttons. The
        // button state then comes from the chosen SKU.
        if (skus.getStock() > 0) {
            selectedSku = skus;
            scrollSkuView.setSelectedSku(skus);
            tvTotalPrice.setText(selectedSku.getPrice());
            List<SkuAttribute> attributes = selectedSku.getAttributes();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i1 = 0; i1 < attributes.size(); i1++) {
                if (i1 != 0) {
                    stringBuilder.append("、");
                }
                stringBuilder.append(attributes.get(i1).getValue());
            }
            String html = "<font color=#999999>已选规格:</font><font color=#333333>" + stringBuilder.toString() + "</font>";
            tvDesc.setText(EncodeUtils.htmlDecode(html));

            if (selectedSku.getNum() == 0) {
                ivJiaRu.setVisibility(View.VISIBLE);
                llAdd.setVisibility(View.GONE);
            } else {
                ivJiaRu.setVisibility(View.GONE);
                llAdd.setVisibility(View.VISIBLE);
                tvAddNum.setText(String.valueOf(selectedSku.getNum()));
            }
        } else {
            // In the out-of-stock case the buttons still reflect the SKU's num, and the
            // description shows the out-of-stock text instead of the chosen attributes.
            if (skus.getNum() == 0) {
                ivJiaRu.setVisibility(View.VISIBLE);
                llAdd.setVisibility(View.GONE);
            } else {
                ivJiaRu.setVisibility(View.GONE);
                llAdd.setVisibility(View.VISIBLE);
                tvAddNum.setText(String.valueOf(skus.getNum()));

            }
            tvDesc.setText("库存不足了");

        }
    }

    /**
     * The count must stay within 1 to stock. Zero or below hides the stepper and sets the SKU's
     * num to 0, and above stock is rejected. Only a value in range is written to the view.
     */
    private void updateQuantityOperator(int addCount) {
        // With no selected SKU the count is ignored and nothing changes.
        if (selectedSku != null) {
            if (addCount <= 0) {
                selectedSku.setNum(0);
                ivJiaRu.setVisibility(View.VISIBLE);
                llAdd.setVisibility(View.GONE);
            } else if (addCount > selectedSku.getStock()) {
                ToastUtil.showToast(context, "到达最大购买数量");
            } else {
                tvAddNum.setText(String.valueOf(addCount));
                selectedSku.setNum(addCount);
            }
        }
    }

    /**
     * Flies a ball from the tapped button's window position to the position of the view given in
     * setData.
     */
    private void startAnim(View addImg) {


        if (ballView == null) {
            ballView = new BallView(context);
        }
        // getLocationInWindow fills the array with the view's top-left x and y in window pixels.
        int[] srcLoc = new int[2];
        addImg.getLocationInWindow(srcLoc);
        ballView.setStartPosition(new Point(srcLoc[0], srcLoc[1]));
        // The ball is added to this dialog's decor view so that it draws above the dialog content.
        ViewGroup ViewGroup = (ViewGroup) Objects.requireNonNull(getWindow()).getDecorView();
        ViewGroup.addView(ballView);
        int[] dstLoc = new int[2];
        this.view.getLocationInWindow(dstLoc);
        ballView.setEndPosition(new Point(dstLoc[0], dstLoc[1]));

        ballView.startBeizerAnimation();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.getDecorView().setPadding(30, 0, 30, 0);

    }

    /**
     * Implemented by the caller. onAddClick and onJiaRuClick receive the SKU and its button view
     * 360 ms after the tap, while onMinusClick is called at once.
     */
    public interface Callback {
        void onAddClick(Skus skus, View view);

        void onJiaRuClick(Skus skus, View view);

        void onMinusClick(Skus skus);
    }

    /**
     * Set only by setData; the button handlers call it without a null check.
     */
    Callback callback;
}
