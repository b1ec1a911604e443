/*
 * Opens the book list for "Excel" through BookWordClickListener's click handling.
 */
package com.alladex.meijia;

import android.app.Activity;

public class BookExcelClickListener extends BookWordClickListener
{
    public BookExcelClickListener(Activity activity)
    {
        super(activity, "Excel");
    }
}
