// Stand-in for the toast helper of the maker's build of utilcode, whose short method names the
// served utilcode lacks: each shows a short Toast on the running Application.
package com.blankj.utilcode.util;

import android.widget.Toast;

import app.reflect.MethodHolder;

public class ToastUtils {

    public static void b(int resId) {
        Toast.makeText(MethodHolder.app(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void c(CharSequence text) {
        Toast.makeText(MethodHolder.app(), text, Toast.LENGTH_SHORT).show();
    }
}
