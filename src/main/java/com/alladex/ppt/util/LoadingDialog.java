/*
 * Spinner dialog whose private constructor leaves createDialog, with the title and progress bar
 * already set, as the only way to build one.
 */
package com.alladex.ppt.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class LoadingDialog extends Dialog
{
    private LoadingDialog(Context context)
    {
        super(context);
    }

    public static LoadingDialog createDialog(Context context)
    {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setTitle("加载中…");
        dialog.setContentView(new ProgressBar(context));
        return dialog;
    }
}
