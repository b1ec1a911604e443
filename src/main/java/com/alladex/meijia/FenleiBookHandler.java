/*
 * Receives the state that FenleiBookLoadTask sends: it hides the loading dialog, then lists
 * activity.items on STATE_ALL or shows a failure toast otherwise.
 */
package com.alladex.meijia;

import android.os.Handler;
import android.os.Message;

public class FenleiBookHandler extends Handler
{
    private FenleiBookActivity activity;

    public FenleiBookHandler(FenleiBookActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        // Dismissed before the branch, so the dialog closes on failure too.
        activity.loadingDialog.dismiss();
        if (msg.what == FenleiBookActivity.STATE_ALL)
            activity.addBookViews(activity.items);
        else
            activity.showToast("加载失败，请检查网络");
    }
}
