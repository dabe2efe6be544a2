/*
 * Bare activity whose onCreate only calls the superclass and sets no layout.
 */
package com.lm.zhongzangky.component_base.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
