package com.alladex.meijia;

import android.content.Context;

import com.alladex.ppt.util.BookClient;

/**
 * On the server's "yes", stores "show" in prefs "book" and sends MSG_EXTRA; else changes nothing.
 */
public class MainLoadTask implements Runnable
{
    private MainActivity activity;

    public MainLoadTask(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        try
        {
            if (BookClient.read(activity, "show").equals("yes"))
            {
                activity.getSharedPreferences("book", Context.MODE_PRIVATE).edit().putString("show", "yes").commit();
                activity.handler.sendEmptyMessage(MainActivity.MSG_EXTRA);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
