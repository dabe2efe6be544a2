/*
 * Static helpers that build dialogs in code and hand the user's answer back through a one-method
 * callback: an image viewer, a list picker backed by SelectIdentityAdapter, a numeric entry box
 * and a note editor. Each helper creates and shows its dialog at once and keeps no state, so every
 * call gives a new dialog. The callbacks run only when the user taps a row or presses confirm;
 * cancelling or dismissing reports nothing.
 */
package com.lm.zhongzangky.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.mine.adapter.SelectIdentityAdapter;
import com.lm.zhongzangky.mine.bean.QuDaiSYBean;

import java.util.List;

/**
 * The small dialogs of the bag-device and payment-code screens.
 */
public class WinDialog {

    /**
     * Shows an advert image; a tap on it closes it.
     */
    public static void imgDialog(Context context, String imgUrl) {
        final Dialog dialog = new Dialog(context);
        ImageView imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        // Glide loads the image asynchronously, so the dialog can appear before the picture
        // arrives.
        Glide.with(context).load(imgUrl).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(imageView);
        dialog.show();
    }

    /**
     * Lets the user pick one of the identities; the listener gets the chosen type.
     */
    public static void selectIdentity(Context context, List<QuDaiSYBean.IdentityBean> list, final OnListener listener) {
        // The rows are shown exactly as given; an empty list opens a dialog with only the title.
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        SelectIdentityAdapter adapter = new SelectIdentityAdapter(list);
        recyclerView.setAdapter(adapter);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("请选择身份")
                .setView(recyclerView)
                .create();
        // The item listener is attached after create, so the click handler can capture the
        // finished dialog and close it.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dialog.dismiss();
                // The row is read back from the adapter's data by position and cast to
                // IdentityBean. Only its type string is passed on, after the dialog has been
                // dismissed.
                listener.onRight(((QuDaiSYBean.IdentityBean) adapter.getData().get(position)).getType());
            }
        });
        dialog.show();
    }

    /**
     * Asks for a number (the bags put into the device); the listener gets it on confirm.
     */
    public static void inputDialog(Context context, final OnListener listener) {
        final EditText editText = new EditText(context);
        // Only digits can be typed, but the field can still be empty. The listener gets the
        // trimmed text as it is, for example an empty string when nothing was entered.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(context)
                .setTitle("请输入数量")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onRight(editText.getText().toString().trim());
                    }
                })
                .show();
    }

    /**
     * Edits the note of a payment code, starting from the current one.
     */
    public static void editBeiZhuDialog(Context context, String current, final OnSureListener3 listener) {
        final EditText editText = new EditText(context);
        // The field starts with the current note, so the user edits it rather than retyping it.
        editText.setText(current);
        new AlertDialog.Builder(context)
                .setTitle("添加备注")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Surrounding spaces are trimmed, and a field that was emptied passes an
                        // empty string.
                        listener.confirmClick(editText.getText().toString().trim());
                    }
                })
                .show();
    }

    /**
     * Receives the picked identity type or the entered number, always as text.
     */
    public interface OnListener {
        void onRight(String s);
    }

    /**
     * Receives the edited note text when confirm is pressed.
     */
    public interface OnSureListener3 {
        void confirmClick(String s);
    }
}
