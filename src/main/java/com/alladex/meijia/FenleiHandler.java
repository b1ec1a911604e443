/*
 * Receives FenleiLoadTask's state: it hides the loading dialog, then adds a view per entry of
 * activity.items on STATE_ALL, or shows a failure toast.
 */
package com.alladex.meijia;

import android.os.Handler;
import android.os.Message;

public class FenleiHandler extends Handler
{
    private FenleiActivity activity;

    public FenleiHandler(FenleiActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        activity.loadingDialog.dismiss();
        if (msg.what == FenleiActivity.STATE_ALL)
            activity.addTypeViews(activity.items);
        else
            activity.showToast("加载失败，请检查网络");
    }
}
