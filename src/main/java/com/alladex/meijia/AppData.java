/*
 * Static lists shared by screens and listeners for the whole process.
 */
package com.alladex.meijia;

import android.app.Activity;

import java.util.ArrayList;

public class AppData
{
    /**
     * Screens that MenuExitListener finishes one by one and then empties.
     */
    public static ArrayList<Activity> activities = new ArrayList<Activity>();
    /**
     * Raw list that CategoryClickListener reads by 1-based position, casting each element to
     * CategoryItem.
     */
    public static ArrayList categories = new ArrayList();
}
