/*
 * Compound input bar for posting text, built from an emoticon EditText, a send button, an emoticon
 * toggle and a FuncLayout panel that holds the emoticon pages. It inflates its layout into itself,
 * binds the views with ButterKnife, then links the emoticon pager, page indicator and toolbar
 * through the listener interfaces it implements. The isEmoShow flag records whether the emoticon
 * panel was requested. The soft-keyboard callbacks use it to decide whether to show the panel or
 * report a dismissal. setActivity enables the keyboard-hide callback, and setAdapter supplies the
 * emoticon pages.
 */
package com.lm.zhongzangky.util;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lm.zhongzangky.R;

import java.util.ArrayList;

import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.PageSetEntity;
import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.widget.AutoHeightLayout;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.EmoticonsFuncView;
import sj.keyboard.widget.EmoticonsIndicatorView;
import sj.keyboard.widget.EmoticonsToolBarView;
import sj.keyboard.widget.FuncLayout;

public class PostKeyboard extends AutoHeightLayout implements EmoticonsFuncView.OnEmoticonsPageViewListener,
        EmoticonsToolBarView.OnToolBarItemClickListener,
        EmoticonsEditText.OnBackKeyClickListener,
        FuncLayout.OnFuncChangeListener {
    /**
     * 表情、插件高度
     */
    public final int APPS_HEIGHT = 256;


    Context context;
    protected LayoutInflater mInflater;
    public static final int FUNC_TYPE_PTT = 0X01; //录音
    public static final int FUNC_TYPE_PTV = 0X02; //小视频类型
    public static final int FUNC_TYPE_IMAGE = 0X03; //图片
    public static final int FUNC_TYPE_CAMERA = 0X04;//摄像机
    public static final int FUNC_TYPE_HONGBAO = 0X05;//红包
    public static final int FUNC_TYPE_EMOTICON = 0X06;//表情
    public static final int FUNC_TYPE_PLUG = 0X07;//插件

    private Activity activity;
    private boolean isFist;
    /**
     * Set by toggleFuncView. Cleared when the user touches the input while the panel is shown.
     * OnSoftPop, the text watcher and keyBoardHide all read it.
     */
    private boolean isEmoShow = false;

    @BindView(R.id.iv_emotion)
    ImageView ivEmotion;
    @BindView(R.id.et_input)
    EmoticonsEditText etInput;
    @BindView(R.id.iv_choose_img)
    ImageView ivChooseImg;
    @BindView(R.id.ly_kvml)
    FuncLayout lyKvml;
    @BindView(R.id.iv_send)
    ImageView ivSend;


    private SoftKeyBoardListener softKeyBoardListener;

    /**
     * Inflation and binding come first because initView and initFuncView use the bound etInput and
     * lyKvml. After setup the panel starts hidden.
     */
    public PostKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.layout_keyboard_post, this);
        ButterKnife.bind(this, view);
        initView();
        initFuncView();
        lyKvml.setVisibility(GONE);
    }

    /**
     * 初始化
     */
    protected void initFuncView() {
        initEmoticonFuncView();
        initEditView();
    }

    /**
     * 控件初始化
     */
    protected void initView() {
        etInput.setOnBackKeyClickListener(this);
    }


    /***********************
     * 初始化输入框相关
     **********************/

    protected void initEditView() {
        // A touch makes the field focusable again. If the panel is open, the touch closes it,
        // clears isEmoShow and arms the back-key lock. Returning false lets the EditText still
        // handle the touch itself.
        etInput.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!etInput.isFocused()) {
                    etInput.setFocusable(true);
                    etInput.setFocusableInTouchMode(true);
                }

                if (lyKvml.isShown()) {
                    mDispatchKeyEventPreImeLock = true;
                    reset();
                    isEmoShow = false;
                }

                return false;
            }
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    ivSend.setVisibility(View.GONE);
                    if (!isEmoShow) {
                        lyKvml.setVisibility(View.GONE);
                    }
                } else {
                    ivSend.setVisibility(View.VISIBLE);
                    if (!isEmoShow) {

                        lyKvml.setVisibility(View.GONE);
                    }
                }
            }
        });

    }


    /***********************
     * 初始化表情功能相关
     **********************/

    protected EmoticonsFuncView mEmoticonsFuncView;
    protected EmoticonsIndicatorView mEmoticonsIndicatorView;
    protected EmoticonsToolBarView mEmoticonsToolBarView;

    /**
     * Inflated without a parent because addFuncView attaches it to lyKvml.
     */
    protected View inflateFunc() {
        return mInflater.inflate(R.layout.view_func_emoticon, null);
    }

    protected void initEmoticonFuncView() {
        View view = inflateFunc();
        // Key -1 identifies the emoticon panel. The emotion button toggles this same key.
        lyKvml.addFuncView(-1, view);
        // These lookups succeed only because the func view was just added under this layout.
        mEmoticonsFuncView = (EmoticonsFuncView) findViewById(R.id.view_epv);
        mEmoticonsIndicatorView = (EmoticonsIndicatorView) findViewById(R.id.view_eiv);
        mEmoticonsToolBarView = (EmoticonsToolBarView) findViewById(R.id.view_etv);
        mEmoticonsFuncView.setOnIndicatorListener(this);
        mEmoticonsToolBarView.setOnToolBarItemClickListener(this);
        lyKvml.setOnFuncChangeListener(this);
    }

    @Override
    public void onSoftKeyboardHeightChanged(int height) {
        Log.e("aaaaaa", "changeHeight");
        lyKvml.updateHeight(height);
    }

    @Override
    public void onBackKeyClick() {
        if (lyKvml.isShown()) {
            mDispatchKeyEventPreImeLock = true;
            reset();
        }
    }


    @Override
    public void OnSoftClose() {
        super.OnSoftClose();
        Log.e("aaaaaa", "OnSoftClose");
        if (lyKvml.isOnlyShowSoftKeyboard()) {
            reset();
        } else {
            int keyBoardType = lyKvml.getCurrentFuncKey();
            onFuncChange(keyBoardType);
        }

    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        // The listener is built from the activity, so keyboard-hide reporting starts only after
        // this call.
        softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                if (!isEmoShow) {
                    if (getOnDialogDismiss() != null) {
                        getOnDialogDismiss().onDismiss();

                    }
                }

            }
        });
    }

    /**
     * 回调
     * 表情图标的item选中变换背景颜色
     */
    @Override
    public void emoticonSetChanged(PageSetEntity bean) {
        // Highlights the toolbar button whose uuid matches the set now shown in the pager.
        mEmoticonsToolBarView.setToolBtnSelect(bean.getUuid());
    }

    /**
     * This method and playBy keep the page indicator in step with the pager's position inside the
     * current set.
     */
    @Override
    public void playTo(int position, PageSetEntity pageSetEntity) {
        mEmoticonsIndicatorView.playTo(position, pageSetEntity);
    }

    @Override
    public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
        mEmoticonsIndicatorView.playBy(oldPosition, newPosition, pageSetEntity);
    }

    @Override
    public void onToolBarItemClick(PageSetEntity pageSetEntity) {
        mEmoticonsFuncView.setCurrentPageSet(pageSetEntity);
    }

    @Override
    public void OnSoftPop(int height) {
        super.OnSoftPop(height);
        Log.e("aaaaaa", "OnSoftPop");
        if (isEmoShow) {
            lyKvml.setVisibility(true);
        } else {
            lyKvml.setVisibility(GONE);
        }
    }

    /**
     * One-shot flag. Touch and back-key handlers that have already closed the panel set it, so the
     * next BACK event is swallowed rather than handled twice.
     */
    protected boolean mDispatchKeyEventPreImeLock = false;


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                if (mDispatchKeyEventPreImeLock) {
                    mDispatchKeyEventPreImeLock = false;
                    return true;
                }
                if (lyKvml.isShown()) {
                    reset();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    public EmoticonsEditText getEdit() {
        return etInput;
    }

    /***********************
     * Method
     **********************/
    public void setAdapter(PageSetAdapter pageSetAdapter) {
        if (pageSetAdapter != null) {
            ArrayList<PageSetEntity> pageSetEntities = pageSetAdapter.getPageSetEntityList();
            if (pageSetEntities != null) {
                for (PageSetEntity pageSetEntity : pageSetEntities) {
                    mEmoticonsToolBarView.addToolItemView(pageSetEntity);
                }
            }
        }
        mEmoticonsFuncView.setAdapter(pageSetAdapter);
    }

    public void addFuncView(View view) {
        // Extra views go under key -2, distinct from the emoticon panel's -1. Every call uses that
        // same key.
        lyKvml.addFuncView(-2, view);
    }

    public void reset() {
        // Closes the soft keyboard and hides every func view. isEmoShow is left unchanged, so
        // callers clear it where needed.
        EmoticonsKeyboardUtils.closeSoftKeyboard(this);
        lyKvml.hideAllFuncView();
    }

    protected void toggleFuncView(int key) {
        // The soft keyboard is toggled only when an activity is set and the emoticon flag is still
        // clear. Every call then marks the emoticon panel as requested and hands the key, the
        // current keyboard state and the input to the panel.
        if (activity != null && !isEmoShow) {
            SoftKeyboardUtils.showORhideSoftKeyboard(activity);
        }
        isEmoShow = true;
        lyKvml.toggleFuncView(key, isSoftKeyboardPop(), etInput);
    }


    /**
     * The cursor is placed at the raw string's length, so the parsed text must be at least that
     * long for setSelection to accept the index.
     */
    public void setText(String text) {
        /**表情解析*/
        etInput.setText(ExpressionUtil.prase(getContext(), etInput, text));
        /**将光标置于文本末端*/
        etInput.setSelection(text.length());
    }

    public EmoticonsEditText getEtChat() {
        return etInput;
    }


    @OnClick({R.id.iv_emotion, R.id.iv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_emotion:
                toggleFuncView(-1);

                break;
            case R.id.iv_send:
                if (getOnDialogDismiss() != null) {
                    getOnDialogDismiss().onSend();
                }
                break;
        }
    }

    private OnDialogDismiss onDialogDismiss;

    public OnDialogDismiss getOnDialogDismiss() {
        return onDialogDismiss;
    }

    public void setOnDialogDismiss(OnDialogDismiss onDialogDismiss) {
        this.onDialogDismiss = onDialogDismiss;
    }

    /**
     * The host implements this: onDismiss fires when the keyboard hides without the emoticon
     * panel, and onSend fires when send is pressed.
     */
    public interface OnDialogDismiss {
        void onDismiss();

        void onSend();
    }

    @Override
    public void onFuncChange(int key) {
    }

}
