package com.alladex.meijia;

import com.alladex.ppt.util.BookClient;

/**
 * Reads the list into items, then sends STATE_ALL, or STATE_NONE when the read failed.
 */
public class PaihangLoadTask implements Runnable
{
    private PaihangActivity activity;

    public PaihangLoadTask(PaihangActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        int state = PaihangActivity.STATE_ALL;
        try
        {
            activity.items = BookClient.readBooks(activity, "rank");
        } catch (Exception e)
        {
            state = PaihangActivity.STATE_NONE;
        }
        activity.handler.sendEmptyMessage(state);
    }
}
