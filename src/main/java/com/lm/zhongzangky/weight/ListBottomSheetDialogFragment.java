/*
 * Shows one video's comments in a bottom sheet that is full width and two thirds of the screen
 * height plus 80 pixels, and lets the user write, send and like comments. newInstance puts the
 * video id and comment count into arguments. onCreate reads them back and registers with RxBus,
 * and onViewCreated wires the views and loads page 1 through initData. Every server call posts a
 * message built by MyApi.generateMessage to HttpApi.BASEURL, then decrypts the reply's body field
 * before checking result_code. A successful send posts a "comment" RefreshEvent, and event() then
 * may bump the count and reloads from page 1.
 */
package com.lm.zhongzangky.weight;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.bean.CommentBean;
import com.lm.zhongzangky.bean.EmojiBean;
import com.lm.zhongzangky.bean.RefreshEvent;
import com.lm.zhongzangky.component_base.okgo.HttpApi;
import com.lm.zhongzangky.component_base.okgo.MyApi;
import com.lm.zhongzangky.component_base.util.utilcode.util.LogUtils;
import com.lm.zhongzangky.util.ExpressionUtil;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * The page field is shared by initData, event() and the load-more listener: event() resets it to
 * 1, and the listener advances it and rolls it back when a request fails.
 */
public class ListBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private LinearLayout mEtInput;
    private RecyclerView mRecyclerView;
    private ItemAdapter mItemAdapter;
    private ImageView ivClose;
    private TextView tvCommentNum;
    private TextView tvText;
    /**
     * Number of the page the next list request asks for; starts at 1, is raised before each
     * load-more request and lowered again when that request fails, so after a failure it again
     * names the last page that loaded.
     */
    private int page = 1;
    /**
     * Sent as page_size on every list request and also used to detect the end: a returned page
     * shorter than this stops load-more.
     */
    private int pageSize = 10;
    List<CommentBean> list = new ArrayList<>();
    int selectPosition = 0;
    private ImageView ivSend;
    /**
     * Raw text returned by InputDialog; tvText shows a display form produced by ExpressionUtil,
     * while sendComment sends this raw string. Reset to "" after a successful send.
     */
    private String commentText = "";
    private ArrayList<EmojiBean> sublist;
    private String videoId;
    /**
     * Count shown in the header, kept as text; values containing "w" are never parsed or
     * incremented by event().
     */
    private String commentNum;
    /**
     * Static, so every instance shares it and each newInstance call replaces it; it is handed to
     * InputDialog when the input row is tapped.
     */
    private static Activity mActivity;


    /**
     * videoId and commentNum go into the arguments Bundle, which Android restores when it
     * recreates the fragment; the activity is kept only in the static field.
     */
    public static ListBottomSheetDialogFragment newInstance(String videoId, String commentNum, Activity activity) {
        final ListBottomSheetDialogFragment fragment = new ListBottomSheetDialogFragment();
        final Bundle args = new Bundle();
        args.putString("videoId", videoId);
        args.putString("commentNum", commentNum);
        fragment.setArguments(args);
        mActivity = activity;
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime, paired with unregister in onDestroy, so
        // event() also receives the RefreshEvent posted by this fragment's own sendComment.
        RxBus.getDefault().register(this);

        Bundle args = getArguments();
        // Without arguments videoId and commentNum stay null, and the header then shows the text
        // "null" before the suffix.
        if (args != null) {
            videoId = args.getString("videoId");
            commentNum = args.getString("commentNum");
        }
    }

    @Override
    public void onStart() {
        // Runs after super.onStart so the dialog and its design_bottom_sheet container exist;
        // requireNonNull throws at once if there is no dialog or window.
        super.onStart();
        // 背景设为透明
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        //重新定义 BottomSheetDialog()高度为屏幕的2/3加80像素
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.getAttributes();
        // ADJUST_NOTHING keeps the sheet from resizing or panning when a keyboard opens; text is
        // typed in the separate InputDialog.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setWindowAnimations(R.style.DialogBottomAnim); // 添加动画

        int height; // 对话框高度
        // setStatusBarColor exists only from Lollipop, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must
        // be set for that colour to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        }

        // Example: a display 1920 pixels tall gives 1920 * 2 / 3 + 80 = 1360. Integer division
        // runs before the 80 is added, and onCreateView sizes the root view with the same formula,
        // so window and content match.
        height = getScreenHeight(getActivity()) * 2 / 3 + 80;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The listener runs when the dialog is shown, after the sheet has been laid out and has a
        // real height. Using that height as the peek height makes the sheet open at its full
        // height instead of the default peek.
        Objects.requireNonNull(getDialog()).setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;

            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) Objects.requireNonNull(bottomSheet).getParent();
            BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
            // Asks for a new layout pass so the changed peek height is applied at once.
            coordinatorLayout.getParent().requestLayout();

        });

        View view = inflater.inflate(R.layout.dialog_video_comment, container, false);
        // Gives the root view the same height as the window set in onCreateDialog; requireNonNull
        // throws if the fragment has no activity.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight(Objects.requireNonNull(getActivity())) * 2 / 3 + 80));
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mEtInput = view.findViewById(R.id.ll_input);
        ivClose = view.findViewById(R.id.iv_close);
        tvCommentNum = view.findViewById(R.id.tv_comment_num);
        // commentNum is shown exactly as passed in, so an abbreviated value keeps its form here.
        tvCommentNum.setText(commentNum + "条评论");
        tvText = view.findViewById(R.id.tv_text);
        ivSend = view.findViewById(R.id.iv_send);

        // The input row opens an InputDialog seeded with the text now shown. On dismiss it stores
        // the returned text and shows the send button only when that text is non-empty.
        mEtInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                InputDialog dialog = new InputDialog(Objects.requireNonNull(getActivity()), videoId, tvText.getText().toString(), mActivity);
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                dialog.show();

                dialog.setOnDialogDismiss(new InputDialog.OnDialogDismiss() {
                    @Override
                    public void onDismiss(String text) {
                        commentText = text;
                        // tvText gets the display form from ExpressionUtil.prase, while
                        // commentText keeps the raw text for sending.
                        tvText.setText(ExpressionUtil.prase(getContext(), tvText, text));
                        if (TextUtils.isEmpty(text)) {
                            ivSend.setVisibility(View.GONE);
                        } else {
                            ivSend.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Loads page 1 asynchronously; the reply arrives after onViewCreated has returned and the
        // send listener below is already set.
        initData();

        ivSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rejects empty text with a toast, even though ivSend is normally hidden in that
                // case.
                if (TextUtils.isEmpty(commentText)) {
                    Toast.makeText(getContext(), "评论内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                sendComment(commentText);


            }
        });
    }

    /**
     * 初始化表情列表数据
     */
    private void initEmojiListData() {


        // Builds a fresh list of 27 EmojiBean entries, each pairing a token string with drawable
        // a_1 to a_27 in numeric order; any earlier list is replaced.
        sublist = new ArrayList<>();

        EmojiBean bean1 = new EmojiBean();
        bean1.emoji = "[a_1]";
        bean1.icon = R.drawable.a_1;
        sublist.add(bean1);
        bean1 = new EmojiBean();
        bean1.emoji = "[a_2]";
        bean1.icon = R.drawable.a_2;
        sublist.add(bean1);
        bean1 = new EmojiBean();
        bean1.emoji = "[a_3]";
        bean1.icon = R.drawable.a_3;
        sublist.add(bean1);
        bean1 = new EmojiBean();
        bean1.emoji = "[a_4]";
        bean1.icon = R.drawable.a_4;
        sublist.add(bean1);
        bean1 = new EmojiBean();
        bean1.emoji = "[a_5]";
        bean1.icon = R.drawable.a_5;
        sublist.add(bean1);
        bean1 = new EmojiBean();
        bean1.emoji = "[a_6]";
        bean1.icon = R.drawable.a_6;
        sublist.add(bean1);
        bean1 = new EmojiBean();
        bean1.emoji = "[a_7]";
        bean1.icon = R.drawable.a_7;
        sublist.add(bean1);
        bean1 = new EmojiBean();
        bean1.emoji = "[a_8]";
        bean1.icon = R.drawable.a_8;
        sublist.add(bean1);
        bean1 = new EmojiBean();
        bean1.emoji = "[a_9]";
        bean1.icon = R.drawable.a_9;
        sublist.add(bean1);
        bean1 = new EmojiBean();
        bean1.emoji = "[a_10]";
        bean1.icon = R.drawable.a_10;
        sublist.add(bean1);
        bean1 = new EmojiBean();
        bean1.emoji = "[a_11";
        bean1.icon = R.drawable.a_11;
        sublist.add(bean1);
        bean1 = new EmojiBean();
        bean1.emoji = "[a_12]";
        bean1.icon = R.drawable.a_12;
        sublist.add(bean1);
        bean1 = new EmojiBean();
        bean1.emoji = "[a_13]";
        bean1.icon = R.drawable.a_13;
        sublist.add(bean1);
        bean1 = new EmojiBean();
        bean1.emoji = "[a_14]";
        bean1.icon = R.drawable.a_14;
        sublist.add(bean1);
        bean1 = new EmojiBean();
        bean1.emoji = "[a_15]";
        bean1.icon = R.drawable.a_15;
        sublist.add(bean1);
        bean1 = new EmojiBean();
        bean1.emoji = "[a_16]";
        bean1.icon = R.drawable.a_16;
        sublist.add(bean1);
        bean1 = new EmojiBean();
        bean1.emoji = "[a_17]";
        bean1.icon = R.drawable.a_17;
        sublist.add(bean1);
        bean1 = new EmojiBean();
        bean1.emoji = "[a_18]";
        bean1.icon = R.drawable.a_18;
        sublist.add(bean1);
        bean1 = new EmojiBean();
        bean1.emoji = "[a_19]";
        bean1.icon = R.drawable.a_19;
        sublist.add(bean1);
        bean1 = new EmojiBean();
        bean1.emoji = "[a_20]";
        bean1.icon = R.drawable.a_20;
        sublist.add(bean1);
        bean1 = new EmojiBean();
        bean1.emoji = "[a_21]";
        bean1.icon = R.drawable.a_21;
        sublist.add(bean1);
        bean1 = new EmojiBean();
        bean1.emoji = "[a_22]";
        bean1.icon = R.drawable.a_22;
        sublist.add(bean1);
        bean1 = new EmojiBean();
        bean1.emoji = "[a_23]";
        bean1.icon = R.drawable.a_23;
        sublist.add(bean1);
        bean1 = new EmojiBean();
        bean1.emoji = "[a_24]";
        bean1.icon = R.drawable.a_24;
        sublist.add(bean1);
        bean1 = new EmojiBean();
        bean1.emoji = "[a_25]";
        bean1.icon = R.drawable.a_25;
        sublist.add(bean1);
        bean1 = new EmojiBean();
        bean1.emoji = "[a_26]";
        bean1.icon = R.drawable.a_26;
        sublist.add(bean1);
        bean1 = new EmojiBean();
        bean1.emoji = "[a_27]";
        bean1.icon = R.drawable.a_27;
        sublist.add(bean1);
    }

    /**
     * 发送评论
     */
    private void sendComment(String text) {

        // If building the message throws, message stays "" and that empty body is still posted.
        String message = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("id", videoId);
            jsonObject.put("content", text);
            // generateMessage wraps the JSON under the "Video" group with code "1019"; the access
            // token comes from the app-wide model returned by App.getModel().
            message = MyApi.getInstance().generateMessage("Video", "1019", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // NO_CACHE makes each send go to the server rather than reuse a stored reply.
        PostRequest<String> request = OkGo.<String>post(HttpApi.BASEURL)//
                .upJson(message).cacheMode(CacheMode.NO_CACHE);
        request.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {

                try {
                    JSONObject object = null;
                    // The reply is a JSON object whose body field aesDecrypt turns into a second
                    // JSON object carrying result_code, result_info and result_data. Any parse or
                    // decrypt failure goes to the catch below and is only logged.
                    object = new JSONObject(response.body());
                    String mean = MyApi.getInstance().aesDecrypt(object.getString("body"));
                    JSONObject jsonObject = new JSONObject(mean);

                    // "0000" takes the branch that toasts success and clears the input; "2222"
                    // toasts the server's result_info; any other code does nothing visible.
                    if ("0000".equals(jsonObject.getString("result_code"))) {
                        Toast.makeText(getContext(), "评论成功", Toast.LENGTH_SHORT).show();
                        // The comment list and the count are refreshed by the "comment" RefreshEvent.
                        RxBus.getDefault().post(new RefreshEvent("comment", videoId));
                        // Clearing tvText, commentText and the send button returns the input row
                        // to the same state InputDialog's dismiss handler gives for empty text.
                        tvText.setText("");
                        commentText = "";
                        ivSend.setVisibility(View.GONE);

                    } else if ("2222".equals(jsonObject.getString("result_code"))) {
                        Toast.makeText(getContext(), jsonObject.getString("result_info"), Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e1) {
                    e1.printStackTrace();
                    LogUtils.e(response.body() + "请求失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }


    /**
     * MAIN thread mode is needed because the handler updates tvCommentNum and starts a reload that
     * replaces the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(RefreshEvent event) {
        Log.e("aaaaaa", "视频播放评论弹窗接收到消息" + event.getFlag() + "commentNum----" + commentNum + "----videoid---" + videoId);
        if ("comment".equals(event.getFlag())) {
            // Only a plain number for this same video is incremented, e.g. "15" becomes 16 and is
            // stored back as "16" so later events keep counting. A value holding "w" is left
            // alone, and any other non-numeric value makes parseInt throw.
            if (!commentNum.contains("w")) {
                if (event.getVideoId().equals(videoId)) {
                    int num = Integer.parseInt(commentNum) + 1;
                    tvCommentNum.setText(num + "条评论");
                    commentNum = num + "";
                }
            }
            // Every "comment" event, for this video or another one, resets paging and reloads page
            // 1.
            page = 1;
            initData();
        }
    }

    /**
     * Requests page number page and, on a "0000" reply, replaces the adapter with a new
     * ItemAdapter holding only that page. Rows loaded earlier are dropped, and the like handler
     * and load-more listener are attached to the new adapter.
     */
    private void initData() {
        String message = "";

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("id", videoId);
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            message = MyApi.getInstance().generateMessage("Video", "1020", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        PostRequest<String> request = OkGo.<String>post(HttpApi.BASEURL)//
                .upJson(message).cacheMode(CacheMode.NO_CACHE);
        request.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {

                try {
                    JSONObject object = null;
                    object = new JSONObject(response.body());
                    String mean = MyApi.getInstance().aesDecrypt(object.getString("body"));
                    JSONObject jsonObject = new JSONObject(mean);

                    if ("0000".equals(jsonObject.getString("result_code"))) {
                        CommentBean bean = new GsonBuilder()
                                .disableHtmlEscaping() //关闭HTML转义
                                .create().fromJson(jsonObject.getJSONObject("result_data").toString(),
                                        new TypeToken<CommentBean>() {
                                        }.getType());

                        // A new adapter on each call means a refresh after sending starts the list
                        // over at page 1.
                        mItemAdapter = new ItemAdapter(getContext(), bean.getData());
                        mRecyclerView.setAdapter(mItemAdapter);

                        // Binding comes first because setEmptyView with a layout id inflates into
                        // the bound RecyclerView, and load-more needs it to watch scrolling.
                        mItemAdapter.bindToRecyclerView(mRecyclerView);
                        mItemAdapter.setEmptyView(R.layout.activity_comment_empty);
                        mItemAdapter.setOnLoadMoreListener(listener, mRecyclerView);
                        mItemAdapter.setOnCollectViewClickListener(new ItemAdapter.OnCollectViewClickListener() {
                            @Override
                            public void onClickItemCollection(BaseViewHolder helper, CollectView collectView, int allno, int allunno) {

                            }

                            // Toggles the like on the tapped comment. The request code is chosen
                            // from the item's current is_good, and the item changes locally only
                            // after a "0000" reply.
                            @Override
                            public void onClick(BaseViewHolder helper, final int position) {
                                final List<CommentBean.DataBean> data = mItemAdapter.getData();
                                String message = "";

                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("access_token", App.getModel().getAccess_token());
                                    jsonObject.put("comment_id", data.get(position).getComment_id());
                                    // is_good 0 picks "1021"; any other value picks "1022", which
                                    // the comment below marks as taking the like back.
                                    if (data.get(position).getIs_good() == 0) {
                                        message = MyApi.getInstance().generateMessage("Video", "1021", jsonObject);
                                    } else {
                                        message = MyApi.getInstance().generateMessage("Video", "1022", jsonObject);
                                        //取消点赞
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                                // No cacheMode is set here, unlike the list and send requests, so
                                // OkGo's default cache mode applies.
                                PostRequest<String> request = OkGo.<String>post(HttpApi.BASEURL)//
                                        .upJson(message);
                                request.execute(new StringCallback() {

                                    @Override
                                    public void onSuccess(Response<String> response) {

                                        try {
                                            JSONObject object = new JSONObject(response.body());
                                            String mean = MyApi.getInstance().aesDecrypt(object.getString("body"));
                                            JSONObject resultObject = new JSONObject(mean);

                                            if ("0000".equals(resultObject.getString("result_code"))) {
                                                Log.e("aaaaaa", "result_code");
                                                // is_good is read again from the same item, which is
                                                // unchanged since the click. Example: is_good 0 with
                                                // 5 likes becomes is_good 1 with 6, and the reverse
                                                // path subtracts one.
                                                if (data.get(position).getIs_good() == 0) {
                                                    data.get(position).setIs_good(1);
                                                    data.get(position).setGood(data.get(position).getGood() + 1);
                                                } else {
                                                    data.get(position).setIs_good(0);
                                                    data.get(position).setGood(data.get(position).getGood() - 1);
                                                }
                                                // Redraws only this row, using the position captured
                                                // at click time.
                                                mItemAdapter.notifyItemChanged(position);

                                            }

                                        } catch (Exception e) {
                                            LogUtils.e(response.body() + "请求失败");
                                        }
                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        LogUtils.e(response.body() + "请求失败");
                                    }
                                });


                            }

                            // This callback and the two after it are part of the interface and do
                            // nothing here.
                            @Override
                            public void onCommentMore(BaseViewHolder helper, int position) {

                            }

                            @Override
                            public void onComment(BaseViewHolder helper, int position) {
                            }

                            @Override
                            public void onStop(BaseViewHolder helper, int position) {

                            }
                        });


                    }

                } catch (Exception e1) {
                    e1.printStackTrace();
                    LogUtils.e(response.body() + "请求失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });


    }


    /**
     * Load-more listener for whatever adapter initData last created. It advances page, appends the
     * new rows, and on any failure moves page back so the next attempt asks for the same page.
     */
    BaseQuickAdapter.RequestLoadMoreListener listener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // Raised before the request, e.g. from 1 to 2; each of the three failure paths below
            // lowers it back to 1.
            page++;

            String message = "";

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("access_token", App.getModel().getAccess_token());
                jsonObject.put("id", videoId);
                jsonObject.put("page", page);
                jsonObject.put("page_size", pageSize);
                message = MyApi.getInstance().generateMessage("Video", "1020", jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }

            PostRequest<String> request = OkGo.<String>post(HttpApi.BASEURL)//
                    .upJson(message).cacheMode(CacheMode.NO_CACHE);
            request.execute(new StringCallback() {

                @Override
                public void onSuccess(Response<String> response) {

                    try {
                        JSONObject object = new JSONObject(response.body());
                        String mean = MyApi.getInstance().aesDecrypt(object.getString("body"));
                        JSONObject jsonObject = new JSONObject(mean);

                        if ("0000".equals(jsonObject.getString("result_code"))) {
                            CommentBean bean = new GsonBuilder()
                                    .disableHtmlEscaping() //关闭HTML转义
                                    .create().fromJson(jsonObject.getJSONObject("result_data").toString(),
                                            new TypeToken<CommentBean>() {
                                            }.getType());

                            // addData appends after the rows already shown, and loadMoreComplete
                            // clears the loading footer so another load can start.
                            mItemAdapter.addData(bean.getData());
                            mItemAdapter.loadMoreComplete();
                            // 本页不足一页时没有更多数据
                            if (bean.getData().size() < pageSize) {
                                // Example: 7 items with pageSize 10 end paging. Exactly 10 items
                                // leave it open, so one more request follows, and an empty page (0
                                // < 10) then ends it.
                                mItemAdapter.loadMoreEnd();
                            }
                        } else {
                            // A code other than "0000" counts as a failure: page is rolled back
                            // and the footer is put into its failed state.
                            page--;
                            mItemAdapter.loadMoreFail();
                        }

                    } catch (Exception e1) {
                        e1.printStackTrace();
                        LogUtils.e(response.body() + "请求失败");
                        page--;
                        mItemAdapter.loadMoreFail();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    page--;
                    mItemAdapter.loadMoreFail();
                }

            });
        }
    };


    /**
     * RecyclerView移动到当前位置，
     *
     * @param manager 设置RecyclerView对应的manager
     * @param n       要跳转的位置
     */
    public static void MoveToPosition(LinearLayoutManager manager, int n) {
        // Scrolls so item n sits at the top edge with offset 0, then sets stack-from-end. Any
        // exception, such as one from a bad manager, is caught and ignored.
        try {
            manager.scrollToPositionWithOffset(n, 0);
            manager.setStackFromEnd(true);
        } catch (Exception e) {

        }
    }

    /**
     * Returns the default display's height in pixels from the window service; both height
     * calculations in this class use it.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }


    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so the bus stops calling event() once the fragment
        // is destroyed.
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
