/*
 * Turns a view tree into what a user would read: the trimmed, non-empty texts of the visible
 * TextViews in depth-first order. show() also prints those texts and saves a PNG of the drawn view
 * under target/screens, relative to the working directory.
 */
package com.lm.zhongzangky.testing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** What a user sees on a screen: its visible texts, and a PNG of it under target/screens/. */
public final class Screens {
    private Screens() { }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE cuts off its whole subtree, so texts inside hidden or gone
        // parents never appear, even if they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Whitespace-only texts are dropped, and the rest are trimmed, so that contains()
            // checks match the text as shown.
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in index order, so the list follows the layout's child order.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Prints the screen's texts and saves target/screens/NAME.png (decor view drawn into a bitmap). */
    public static List<String> show(String name, Activity activity) {
        return show(name, activity.getWindow().getDecorView());
    }

    public static List<String> show(String name, View root) {
        List<String> texts = texts(root);
        System.out.println("[screen] " + name + ": " + texts);
        // A view that has not been laid out has zero size, so it is drawn at 480 by 800 instead of
        // failing to create the bitmap.
        int w = root.getWidth() > 0 ? root.getWidth() : 480;
        int h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.jumpDrawablesToCurrentState(); // a tick's animation never runs here: draw its end state
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // An existing directory is fine; any real failure surfaces when the file is opened below.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // The PNG quality argument is ignored for a lossless format, but the call still takes
            // it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return texts;
    }
}
