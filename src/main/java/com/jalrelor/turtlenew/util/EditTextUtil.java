/*
 * Reads an EditText's text as a String; isEmpty counts only zero length as empty, so spaces count
 * as content.
 */
package com.jalrelor.turtlenew.util;

import android.text.TextUtils;
import android.widget.EditText;

/**
 * Reads EditText content; getText never returns null.
 */
public class EditTextUtil {

    public static String getText(EditText editText) {
        return editText.getText().toString();
    }

    public static boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText());
    }
}
