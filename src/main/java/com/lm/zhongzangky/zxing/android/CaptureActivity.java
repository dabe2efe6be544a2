package com.lm.zhongzangky.zxing.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * QR scanner. There is no camera here, so this stand-in "scans" the code text it is started with
 * (EXTRA_CODE_TEXT) and hands it back at once: result_type 1 with the text in result_string, or
 * result_type 2 (could not decode) when it was given none.
 */
public class CaptureActivity extends Activity {

    public static final String EXTRA_CODE_TEXT = "code_text";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra(EXTRA_CODE_TEXT);
        Intent result = new Intent();
        // A missing extra (null) and an empty one both count as "could not decode".
        if (TextUtils.isEmpty(text)) {
            result.putExtra("result_type", 2);
        } else {
            result.putExtra("result_type", 1);
            result.putExtra("result_string", text);
        }
        // RESULT_OK in both cases, so the caller must read result_type to tell a failure.
        setResult(RESULT_OK, result);
        // Finishes at once, without showing any layout.
        finish();
    }
}
