/*
 * Receives ReaderLoadTask's result: it hides the loading dialog, then shows activity.text on
 * MSG_OK, a timeout toast on MSG_TIMEOUT, and a general failure toast for anything else.
 */
package com.alladex.meijia;

import android.os.Handler;
import android.os.Message;

public class ReaderHandler extends Handler
{
    private ReaderActivity activity;

    public ReaderHandler(ReaderActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        activity.loadingDialog.dismiss();
        // The text view changes only on success, so a failed read leaves it as it was.
        if (msg.what == ReaderActivity.MSG_OK)
            activity.contentView.setText(activity.text);
        else if (msg.what == ReaderActivity.MSG_TIMEOUT)
            activity.showToast("读取超时，请稍后再试");
        else
            activity.showToast("读取失败");
    }
}
