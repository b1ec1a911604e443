/*
 * Padded text row for one type; its label also serves as the search word, so a tap opens
 * FenleiBookActivity with the label as the "name" extra.
 */
package com.alladex.ppt.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alladex.meijia.FenleiBookActivity;

public class TypeView extends TextView implements View.OnClickListener
{
    public TypeView(Context context)
    {
        super(context);
        setPadding(24, 24, 24, 24);
        setOnClickListener(this);
    }

    public void setTypeName(String typeName)
    {
        setText(typeName);
    }

    @Override
    public void onClick(View v)
    {
        // Reads the label at click time, so a later setTypeName changes what opens.
        getContext().startActivity(new Intent(getContext(), FenleiBookActivity.class).putExtra("name", getText().toString()));
    }
}
