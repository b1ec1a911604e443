/*
 * Opens the book list for "赞美" through BookWordClickListener's click handling.
 */
package com.alladex.meijia;

import android.app.Activity;

public class BookZanmeiClickListener extends BookWordClickListener
{
    public BookZanmeiClickListener(Activity activity)
    {
        super(activity, "赞美");
    }
}
