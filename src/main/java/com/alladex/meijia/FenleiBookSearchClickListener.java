/*
 * Search button listener that behaves exactly like FenleiSearchClickListener.
 */
package com.alladex.meijia;

public class FenleiBookSearchClickListener extends FenleiSearchClickListener
{
    public FenleiBookSearchClickListener(MyActivity activity)
    {
        super(activity);
    }
}
