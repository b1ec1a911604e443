/*
 * Receives PaihangLoadTask's state: it hides the loading dialog, then adds rank views for
 * activity.items on STATE_ALL, or shows a failure toast.
 */
package com.alladex.meijia;

import android.os.Handler;
import android.os.Message;

public class PaihangHandler extends Handler
{
    private PaihangActivity activity;

    public PaihangHandler(PaihangActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        activity.loadingDialog.dismiss();
        if (msg.what == PaihangActivity.STATE_ALL)
            activity.addRankViews(activity.items);
        else
            activity.showToast("加载失败，请检查网络");
    }
}
