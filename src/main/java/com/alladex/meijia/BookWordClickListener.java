/*
 * Opens FenleiBookActivity with a "name" extra holding a fixed word, which is "Word" unless a
 * subclass passes another.
 */
package com.alladex.meijia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class BookWordClickListener implements View.OnClickListener
{
    private Activity activity;
    private String name;

    public BookWordClickListener(Activity activity)
    {
        this(activity, "Word");
    }

    /**
     * Package-private so subclasses in this package can supply their own word, such as "Excel" or
     * "最伟大".
     */
    BookWordClickListener(Activity activity, String name)
    {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void onClick(View v)
    {
        activity.startActivity(new Intent(activity, FenleiBookActivity.class).putExtra("name", name));
    }
}
