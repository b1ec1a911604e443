/*
 * Base for the app's screens: each instance adds itself to AppData.activities when created, can
 * show short toasts, and supplies a shared options menu. The menu items use ids 2, 3 and 4: return
 * to MainActivity, an about dialog, and an exit confirmation whose buttons are handled by separate
 * listeners.
 */
package com.alladex.meijia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

public class MyActivity extends Activity
{

    public final void showToast(String str)
    {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Subclasses must call super.onCreate to be added to the list; nothing here removes an
        // entry.
        AppData.activities.add(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The ids given here must match the case labels in onOptionsItemSelected.
        menu.add(0, 2, 1, "返回首页").setIcon(android.R.drawable.ic_menu_delete);
        menu.add(0, 3, 2, "关于").setIcon(android.R.drawable.star_off);
        menu.add(0, 4, 3, "退出").setIcon(android.R.drawable.star_off);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        Intent intent;
        switch (item.getItemId())
        {
        case 2:
            intent = new Intent();
            intent.setClass(MyActivity.this, MainActivity.class);
            startActivity(intent);
            break;
        case 3:
            AlertDialog.Builder dialog3 = new AlertDialog.Builder(this);
            dialog3.setTitle("美白护肤技巧").setCancelable(false).setMessage("\n声明：本软件所有内容均来自互联网，如不慎侵权，请您告知，我们马上删除。\n")
                    .setPositiveButton("确定", new AboutOkListener(this));

            dialog3.create().show();
            break;
        case 4:
            AlertDialog.Builder dialog4 = new AlertDialog.Builder(this);
            dialog4.setTitle("提示信息").setCancelable(false).setMessage("确定要退出吗？").setPositiveButton("确定", new MenuExitListener(this))
                    .setNegativeButton("取消", new MenuCancelListener(this));
            dialog4.create().show();
            break;
        default:
            break;
        }
        // Returns false in every case, whether or not an item was handled.
        return false;
    }

}
