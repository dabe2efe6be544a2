// Stand-in for Android-PickerView 4.1 (not served here): hands over the inflated custom top layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
