/*
 * Search button listener that behaves exactly like FenleiSearchClickListener.
 */
package com.alladex.meijia;

public class PaihangSearchClickListener extends FenleiSearchClickListener
{
    public PaihangSearchClickListener(MyActivity activity)
    {
        super(activity);
    }
}
