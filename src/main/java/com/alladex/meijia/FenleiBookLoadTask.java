/*
 * Fetches the books that match FenleiBookActivity's bookName and reports the outcome to the
 * activity's handler.
 */
package com.alladex.meijia;

import com.alladex.ppt.util.BookClient;

import java.net.URLEncoder;

/**
 * Reads the list into items, then sends STATE_ALL, or STATE_NONE when the read failed.
 */
public class FenleiBookLoadTask implements Runnable
{
    private FenleiBookActivity activity;

    public FenleiBookLoadTask(FenleiBookActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        // Changes only if the read throws; on failure, items keeps its earlier value.
        int state = FenleiBookActivity.STATE_ALL;
        try
        {
            // The word is URL-encoded as UTF-8 so that non-ASCII words such as "最伟大", and spaces,
            // survive in the query.
            activity.items = BookClient.readBooks(activity, "books?name=" + URLEncoder.encode(activity.bookName, "UTF-8"));
        } catch (Exception e)
        {
            state = FenleiBookActivity.STATE_NONE;
        }
        // items is assigned before this send, so the handler reads the new list.
        activity.handler.sendEmptyMessage(state);
    }
}
