/*
 * Bottom navigation bar of three equal buttons, each opening the screen stored in its tag through
 * one shared click handler.
 */
package com.alladex.ppt.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alladex.meijia.FenleiActivity;
import com.alladex.meijia.MainActivity;
import com.alladex.meijia.PaihangActivity;

public class BottomItem extends LinearLayout implements View.OnClickListener
{
    private static final String[] NAMES = { "首页", "分类", "排行" };
    /**
     * Parallel to NAMES: index i pairs a label with its screen, so index 2 opens PaihangActivity.
     */
    private static final Class[] SCREENS = { MainActivity.class, FenleiActivity.class, PaihangActivity.class };

    public BottomItem(Context context)
    {
        super(context);
        for (int i = 0; i < NAMES.length; i++)
        {
            Button button = new Button(context);
            button.setText(NAMES[i]);
            button.setTag(SCREENS[i]);
            button.setOnClickListener(this);
            // A width of 0 with weight 1 splits the row into three equal parts, whatever the label
            // lengths.
            addView(button, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    public void onClick(View v)
    {
        // The tag set in the constructor holds the screen class for this button.
        getContext().startActivity(new Intent(getContext(), (Class) v.getTag()));
    }
}
