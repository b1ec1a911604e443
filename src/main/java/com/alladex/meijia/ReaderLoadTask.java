/*
 * Fetches the text for ReaderActivity's bookId and reports one of three outcomes to the activity's
 * handler.
 */
package com.alladex.meijia;

import com.alladex.ppt.util.BookClient;

import java.net.SocketTimeoutException;

/**
 * Reads the text of entry bookId; sends MSG_OK, MSG_TIMEOUT on a read timeout, else MSG_ERROR.
 */
public class ReaderLoadTask implements Runnable
{
    private ReaderActivity activity;

    public ReaderLoadTask(ReaderActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        int msg = ReaderActivity.MSG_OK;
        try
        {
            // An id the server answers with a 404 makes getInputStream throw
            // FileNotFoundException, which ends in MSG_ERROR.
            activity.text = BookClient.read(activity, "text?id=" + activity.bookId);
        } catch (SocketTimeoutException e)
        {
            msg = ReaderActivity.MSG_TIMEOUT;
        } catch (Exception e)
        {
            msg = ReaderActivity.MSG_ERROR;
        }
        activity.handler.sendEmptyMessage(msg);
    }
}
