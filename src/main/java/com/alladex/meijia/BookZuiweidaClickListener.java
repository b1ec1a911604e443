/*
 * Opens the book list for "最伟大" through BookWordClickListener's click handling.
 */
package com.alladex.meijia;

import android.app.Activity;

public class BookZuiweidaClickListener extends BookWordClickListener
{
    public BookZuiweidaClickListener(Activity activity)
    {
        super(activity, "最伟大");
    }
}
