// Stand-in for XhsEmoticonsKeyboard 2.x (not served here): only the members the app calls.
package sj.keyboard.interfaces;

import android.widget.EditText;

/** Run by EmoticonsEditText on every text change, to turn emoticon tokens into spans. */
public abstract class EmoticonFilter {
    public abstract void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter);
}
