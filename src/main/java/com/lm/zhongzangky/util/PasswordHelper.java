/*
 * Wires a password EditText to a ToggleButton so that the button switches the field between masked
 * and plain text. The field starts masked and the button starts unchecked.
 */
package com.lm.zhongzangky.util;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.lm.zhongzangky.R;

/**
 * Toggles a password field between hidden and visible text with a toggle button.
 */
public class PasswordHelper {

    /**
     * Both types keep TYPE_CLASS_TEXT and differ only in the variation flag, so toggling changes
     * masking without changing the keyboard class.
     */
    private static final int VISIBLE_TYPE = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
    private static final int INVISIBLE_TYPE = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;

    private PasswordHelper() {
    }

    public static void bindPasswordEye(final EditText password, final ToggleButton tbEye) {
        password.setInputType(INVISIBLE_TYPE);
        // setFilters replaces any filters set earlier, such as an XML maxLength, with one
        // CharacterInputFilter built from the digits_password string resource.
        password.setFilters(new InputFilter[]{new CharacterInputFilter(password.getContext().getString(R.string.digits_password))});
        tbEye.setChecked(false);
        tbEye.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                password.setInputType(VISIBLE_TYPE);
            } else {
                password.setInputType(INVISIBLE_TYPE);
            }
        });

    }

}
