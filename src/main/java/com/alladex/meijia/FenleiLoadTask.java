package com.alladex.meijia;

import com.alladex.ppt.util.BookClient;

/**
 * Reads the list into items, then sends STATE_ALL, or STATE_NONE when the read failed.
 */
public class FenleiLoadTask implements Runnable
{
    private FenleiActivity activity;

    public FenleiLoadTask(FenleiActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        int state = FenleiActivity.STATE_ALL;
        try
        {
            activity.items = BookClient.readLines(activity, "types");
        } catch (Exception e)
        {
            state = FenleiActivity.STATE_NONE;
        }
        activity.handler.sendEmptyMessage(state);
    }
}
