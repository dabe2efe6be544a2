/*
 * Shows a full-width comment box pinned to the bottom of the screen for one video, with an emoji
 * keyboard and a network send. The constructor stores the video id, any prefilled text and the
 * activity, then init builds the whole UI. init inflates the layout, wires the PostKeyboard
 * callbacks, builds one emoji page set from the entries made by initEmojiListData, and installs a
 * filter that draws bracketed codes as emoji images. Sending goes through sendComment, which posts
 * an encoded JSON message with OkGo. On a success code it broadcasts a refresh event over RxBus,
 * clears the input and dismisses. Each closing path shown here hands the current text to the
 * optional OnDialogDismiss listener.
 */
package com.lm.zhongzangky.weight;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.lm.zhongzangky.Emoji.EmojiDisplay;
import com.lm.zhongzangky.Emoji.EmojiSpan;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.bean.EmojiBean;
import com.lm.zhongzangky.bean.RefreshEvent;
import com.lm.zhongzangky.component_base.okgo.HttpApi;
import com.lm.zhongzangky.component_base.okgo.MyApi;
import com.lm.zhongzangky.component_base.util.utilcode.util.LogUtils;
import com.lm.zhongzangky.util.OutsideClickDialog;
import com.lm.zhongzangky.util.PostKeyboard;
import com.luck.picture.lib.rxbus2.RxBus;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import sj.keyboard.adpater.EmoticonsAdapter;
import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.data.EmoticonPageSetEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.interfaces.EmoticonDisplayListener;
import sj.keyboard.interfaces.EmoticonFilter;
import sj.keyboard.interfaces.PageViewInstantiateListener;
import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.utils.imageloader.ImageBase;
import sj.keyboard.widget.EmoticonPageView;
import sj.keyboard.widget.FuncLayout;

public class InputDialog extends OutsideClickDialog implements View.OnClickListener {

    public Context mContext;
    public View mRootView;
    private EditText mEt_input;
    private FuncLayout lyKvml;
    PostKeyboard postKeyboard;
    /**
     * Emoji beans shown in the keyboard grid; filled by initEmojiListData and read once when the
     * page set is built in init.
     */
    ArrayList<EmojiBean> sublist;
    private HttpParams mParams;
    private OnDialogDismiss onDialogDismiss;
    /**
     * Prefilled input passed to the constructor; the callbacks below shadow this name with locals
     * that hold the live field text.
     */
    private String text;
    private String videoId;
    private Activity mActivity;

    /**
     * The three fields are assigned before init runs because init reads text to prefill the input
     * and passes mActivity to the keyboard; calling init first would see both as null.
     */
    public InputDialog(Context context, String videoID, String text, Activity activity) {
        super(context, R.style.style_dialog);
        this.videoId = videoID;
        this.text = text;
        this.mActivity = activity;
        init(context);
    }

    public void init(Context context) {
        mContext = context;
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.comment_input, null);
        setContentView(mRootView);
        postKeyboard = mRootView.findViewById(R.id.post_keyboard);
        // Focus goes to the chat field first; prefilled text is applied only when it is neither
        // null nor empty, otherwise the field starts blank.
        postKeyboard.getEtChat().requestFocus();
        postKeyboard.setActivity(mActivity);
        if (!TextUtils.isEmpty(text)) {
            postKeyboard.setText(text);
        }

        // The window is stretched to full screen width and anchored to the bottom edge; the
        // modified params must be written back with setAttributes for the width to take effect.
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        //宽度全屏
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);

        dialogWindow.setGravity(Gravity.BOTTOM);

        // This must run before the page set is built further down, because the builder reads
        // sublist; skipping it would hand the builder a null list.
        initEmojiListData();
        // 评论输入框监听事件
        postKeyboard.setOnDialogDismiss(new PostKeyboard.OnDialogDismiss() {
            @Override
            public void onDismiss() {
                String text = postKeyboard.getEdit().getText().toString();
                if (getOnDialogDismiss() != null) {
                    getOnDialogDismiss().onDismiss(text);
                }
                InputDialog.this.dismiss();
            }

            @Override
            public void onSend() {
                // 点击发送
                String text = postKeyboard.getEdit().getText().toString();
                if (text.equals("")) {
                    Toast.makeText(getContext(), "评论内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                sendComment(text);
            }
        });

        // 表情点击事件
        final EmoticonClickListener emoticonClickListener = new EmoticonClickListener() {
            @Override
            public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
                if (isDelBtn) {
                    // The delete key is emulated by a synthetic KEYCODE_DEL key-down, so the field
                    // removes text at the cursor just as a backspace key would.
                    KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                    postKeyboard.getEtChat().onKeyDown(KeyEvent.KEYCODE_DEL, event);
                } else {
                    if (o == null) {
                        return;
                    }
                    String content = null;
                    if (o instanceof EmojiBean) {
                        content = ((EmojiBean) o).emoji;
                    }
                    // 输入框位置设置表情文字
                    int index = postKeyboard.getEtChat().getSelectionStart();
                    Editable editable = postKeyboard.getEtChat().getText();
                    editable.insert(index, content);
                }
            }
        };

        final EmoticonDisplayListener emoticonDisplayListener = new EmoticonDisplayListener() {
            @Override
            public void onBindView(int i, ViewGroup viewGroup, EmoticonsAdapter.ViewHolder viewHolder, Object o, final boolean isDelBtn) {
                final EmojiBean emojiBean = (EmojiBean) o;
                if (emojiBean == null && !isDelBtn) {
                    return;
                } else {
                    viewHolder.ly_root.setBackgroundResource(R.drawable.bg_emoticon);
                    if (isDelBtn) {
                        viewHolder.iv_emoticon.setImageResource(R.mipmap.bianjichanpin_shanchu);
                    } else {
                        viewHolder.iv_emoticon.setImageResource(emojiBean.icon);
                    }
                }
                viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        emoticonClickListener.onEmoticonClick(emojiBean, 0, isDelBtn);
                    }
                });
            }
        };

        PageViewInstantiateListener pageViewListener = new PageViewInstantiateListener<EmoticonPageEntity>() {
            @Override
            public View instantiateItem(ViewGroup viewGroup, int i, EmoticonPageEntity emoticonPageEntity) {
                // The grid view for a page is built once and stored on the entity, so later calls
                // for the same page return the cached view. setNumColumns takes getRow(), so
                // setRow(7) below gives 7 columns. If adapter setup throws, the error is printed
                // and the page view is returned without an adapter.
                if (emoticonPageEntity.getRootView() == null) {
                    EmoticonPageView pageView = new EmoticonPageView(viewGroup.getContext());
                    pageView.setNumColumns(emoticonPageEntity.getRow());
                    emoticonPageEntity.setRootView(pageView);
                    try {
                        EmoticonsAdapter adapter = null;
                        adapter = new EmoticonsAdapter(viewGroup.getContext(), emoticonPageEntity, null);
                        adapter.setOnDisPlayListener(emoticonDisplayListener);
                        pageView.getEmoticonsGridView().setAdapter(adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return emoticonPageEntity.getRootView();
            }
        };

        // One page set holds every emoji: 3 lines by 7 columns per page, the delete button placed
        // last, and the launcher drawable as the set's icon.
        EmoticonPageSetEntity entity = new EmoticonPageSetEntity.Builder()
                .setLine(3)
                .setRow(7)
                .setEmoticonList(sublist)
                .setIPageViewInstantiateItem(pageViewListener)
                .setShowDelBtn(EmoticonPageEntity.DelBtnStatus.LAST)
                .setIconUri(ImageBase.Scheme.DRAWABLE.toUri("ic_launcher"))
                .build();

        PageSetAdapter pageSetAdapter = new PageSetAdapter();
        pageSetAdapter.add(entity);
        postKeyboard.setAdapter(pageSetAdapter);
        // Runs on text changes in the chat field: it clears old emoji spans in the changed tail
        // and re-applies them for every bracketed code found there.
        class EmojiFilter extends EmoticonFilter {
            private int emojiSize = -1;

            @Override
            public void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter) {
                // The font height is measured on the first call and cached in emojiSize, so every
                // emoji image is sized to the field's text.
                emojiSize = emojiSize == -1 ? EmoticonsKeyboardUtils.getFontHeight(editText) : emojiSize;
                // Old EmojiSpans from start to the end of the text are removed first, so a code
                // that was edited or broken loses its image before the new matches are applied.
                clearSpan(editText.getText(), start, text.toString().length());
                Pattern pattern = Pattern.compile("\\[[^\\]]+\\]");
                // Only the text after start is scanned, so match offsets are shifted back by
                // start. Example: text "hi[a_3]" with start 2 scans "[a_3]" and matches 0..5. That
                // passes the name "a_3" with range 2..7.
                Matcher matcher = pattern.matcher(text.toString().substring(start, text.toString().length()));
                if (matcher != null) {
                    while (matcher.find()) {
                        // Dropping the first and last characters of the match strips the square
                        // brackets, leaving the inner code name.
                        String emojiStr = matcher.group().substring(1, matcher.group().length() - 1);
                        EmojiDisplay.emojiDisplay(editText.getContext(), editText.getText(), emojiStr,
                                emojiSize, start + matcher.start(), start + matcher.end());
                    }
                }
            }

            private void clearSpan(Spannable s, int start, int end) {
                // An empty range holds no spans to remove.
                if (start == end) {
                    return;
                }
                EmojiSpan[] toRemove = s.getSpans(start, end, EmojiSpan.class);
                for (int i = 0; i < toRemove.length; i++) {
                    s.removeSpan(toRemove[i]);
                }
            }
        }
        postKeyboard.getEtChat().addEmoticonFilter(new EmojiFilter());
    }

    /**
     * 发送评论
     */
    private void sendComment(String text) {
        // Builds a payload of access token, video id and text, and wraps it with
        // MyApi.generateMessage using "Video" and "1019". It then posts the result to
        // HttpApi.BASEURL as a JSON body with caching off. If building the payload throws, body is
        // the empty string and the request is still sent.
        JSONObject jsonObject = new JSONObject();
        String body = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("id", videoId);
            jsonObject.put("content", text);

            body = MyApi.getInstance().generateMessage("Video", "1019", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            body = "";
        }
        PostRequest<String> message = OkGo.<String>post(HttpApi.BASEURL).upJson(body).cacheMode(CacheMode.NO_CACHE);
        message.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // The response is a JSON wrapper whose "body" field is passed through
                    // MyApi.aesDecrypt to get the inner JSON carrying result_code and result_info.
                    JSONObject jsonObject = new JSONObject(response.body());
                    String data = jsonObject.getString("body");
                    String str = MyApi.getInstance().aesDecrypt(data);
                    JSONObject object = new JSONObject(str);
                    // On "0000" it shows a success toast, posts a RefreshEvent tagged "comment"
                    // with the video id over RxBus, clears the input and dismisses. On "2222" only
                    // the server's result_info is shown. Any other code shows nothing, and the
                    // text stays in the field.
                    if ("0000".equals(object.getString("result_code"))) {
                        Toast.makeText(getContext(),"评论成功",Toast.LENGTH_SHORT).show();
                        RxBus.getDefault().post(new RefreshEvent("comment", videoId));
                        postKeyboard.getEdit().setText("");
                        dismiss();
                    } else if ("2222".equals(object.getString("result_code"))) {
                        Toast.makeText(getContext(), object.getString("result_info"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // A malformed response or a failed decrypt lands here, and the raw response
                    // body is logged.
                    e.printStackTrace();
                    LogUtils.e(response.body() + "请求失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });


    }


    @Override
    protected void onTouchOutside() {
        String text = postKeyboard.getEdit().getText().toString();
        if (getOnDialogDismiss() != null) {
            getOnDialogDismiss().onDismiss(text);
        }
    }


    @Override
    public void onClick(View v) {
    }

    /**
     * Optional callback that receives the input text when the dialog is closed from the keyboard
     * or by an outside touch; each caller checks it for null first.
     */
    public interface OnDialogDismiss {
        void onDismiss(String text);
    }

    public OnDialogDismiss getOnDialogDismiss() {
        return onDialogDismiss;
    }

    public void setOnDialogDismiss(OnDialogDismiss onDialogDismiss) {
        this.onDialogDismiss = onDialogDismiss;
    }

    /**
     * 初始化表情数据
     */
    private void initEmojiListData() {
        // Builds the 27 emoji entries in order, each pairing the bracketed code "[a_N]" with
        // drawable a_N. The brackets are required because the input filter only matches text
        // between square brackets. The list order sets the order of the grid.
        sublist = new ArrayList<>();
        EmojiBean e1 = new EmojiBean();
        e1.emoji = "[a_1]";
        e1.icon = R.drawable.a_1;
        sublist.add(e1);
        EmojiBean e2 = new EmojiBean();
        e2.emoji = "[a_2]";
        e2.icon = R.drawable.a_2;
        sublist.add(e2);

        EmojiBean e3 = new EmojiBean();
        e3.emoji = "[a_3]";
        e3.icon = R.drawable.a_3;
        sublist.add(e3);

        EmojiBean e4 = new EmojiBean();
        e4.emoji = "[a_4]";
        e4.icon = R.drawable.a_4;
        sublist.add(e4);
        EmojiBean e5 = new EmojiBean();
        e5.emoji = "[a_5]";
        e5.icon = R.drawable.a_5;
        sublist.add(e5);
        EmojiBean e6 = new EmojiBean();
        e6.emoji = "[a_6]";
        e6.icon = R.drawable.a_6;
        sublist.add(e6);
        EmojiBean e7 = new EmojiBean();
        e7.emoji = "[a_7]";
        e7.icon = R.drawable.a_7;
        sublist.add(e7);
        EmojiBean e8 = new EmojiBean();
        e8.emoji = "[a_8]";
        e8.icon = R.drawable.a_8;
        sublist.add(e8);
        EmojiBean e9 = new EmojiBean();
        e9.emoji = "[a_9]";
        e9.icon = R.drawable.a_9;
        sublist.add(e9);

        EmojiBean e10 = new EmojiBean();
        e10.emoji = "[a_10]";
        e10.icon = R.drawable.a_10;
        sublist.add(e10);

        EmojiBean e11 = new EmojiBean();
        e11.emoji = "[a_11]";
        e11.icon = R.drawable.a_11;
        sublist.add(e11);
        EmojiBean e12 = new EmojiBean();
        e12.emoji = "[a_12]";
        e12.icon = R.drawable.a_12;
        sublist.add(e12);

        EmojiBean e13 = new EmojiBean();
        e13.emoji = "[a_13]";
        e13.icon = R.drawable.a_13;
        sublist.add(e13);

        EmojiBean e14 = new EmojiBean();
        e14.emoji = "[a_14]";
        e14.icon = R.drawable.a_14;
        sublist.add(e14);

        EmojiBean e15 = new EmojiBean();
        e15.emoji = "[a_15]";
        e15.icon = R.drawable.a_15;
        sublist.add(e15);
        EmojiBean e16 = new EmojiBean();
        e16.emoji = "[a_16]";
        e16.icon = R.drawable.a_16;
        sublist.add(e16);
        EmojiBean e17 = new EmojiBean();
        e17.emoji = "[a_17]";
        e17.icon = R.drawable.a_17;
        sublist.add(e17);
        EmojiBean e18 = new EmojiBean();
        e18.emoji = "[a_18]";
        e18.icon = R.drawable.a_18;
        sublist.add(e18);

        EmojiBean e19 = new EmojiBean();
        e19.emoji = "[a_19]";
        e19.icon = R.drawable.a_19;
        sublist.add(e19);
        EmojiBean e20 = new EmojiBean();
        e20.emoji = "[a_20]";
        e20.icon = R.drawable.a_20;
        sublist.add(e20);
        EmojiBean e21 = new EmojiBean();
        e21.emoji = "[a_21]";
        e21.icon = R.drawable.a_21;
        sublist.add(e21);

        EmojiBean e22 = new EmojiBean();
        e22.emoji = "[a_22]";
        e22.icon = R.drawable.a_22;
        sublist.add(e22);
        EmojiBean e23 = new EmojiBean();
        e23.emoji = "[a_23]";
        e23.icon = R.drawable.a_23;
        sublist.add(e23);
        EmojiBean e24 = new EmojiBean();
        e24.emoji = "[a_24]";
        e24.icon = R.drawable.a_24;
        sublist.add(e24);
        EmojiBean e25 = new EmojiBean();
        e25.emoji = "[a_25]";
        e25.icon = R.drawable.a_25;
        sublist.add(e25);
        EmojiBean e26 = new EmojiBean();
        e26.emoji = "[a_26]";
        e26.icon = R.drawable.a_26;
        sublist.add(e26);
        EmojiBean e27 = new EmojiBean();
        e27.emoji = "[a_27]";
        e27.icon = R.drawable.a_27;
        sublist.add(e27);
    }
}
