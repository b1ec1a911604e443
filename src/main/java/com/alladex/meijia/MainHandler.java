/*
 * Reacts to the home screen's load messages: a parse failure only shows a toast, and any other
 * message, such as MainLoadTask's MSG_EXTRA, rebuilds the menu rows.
 */
package com.alladex.meijia;

import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

public class MainHandler extends Handler
{
    private MainActivity activity;

    public MainHandler(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        if (msg.what == MainActivity.MSG_PARSE_FAILED)
        {
            activity.showToast("分类加载失败");
            // The rows are left untouched on failure.
            return;
        }
        // Cleared first, so each row stands once whichever message comes first.
        ((ViewGroup) activity.findViewById(R.id.mainLayout)).removeAllViews();
        activity.addMenuItems();
    }
}
