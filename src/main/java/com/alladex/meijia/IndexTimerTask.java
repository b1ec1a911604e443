/*
 * Posts ticks to IndexActivity's handler, carrying its timer, as FirstTimerTask does.
 */
package com.alladex.meijia;

public class IndexTimerTask extends FirstTimerTask
{
    public IndexTimerTask(IndexActivity activity)
    {
        super(activity.handler, activity.timer);
    }
}
