/*
 * Robolectric tests that drive the app's screens from end to end against TTBookServer, which is
 * started once for the whole class. Messages from the load tasks reach the screen handlers only
 * when the main looper is idled, so the helpers idle it and poll with await until a loading dialog
 * closes or a view appears. started pops the next launched intent and checks its class, and create
 * builds that intent's activity, so a test can follow one screen into the next.
 */
package com.alladex.meijia;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.TTBookServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        // Started before any activity, so the loads in every test can reach it.
        TTBookServer.main(new String[0]);
    }

    static void idle()
    {
        // Runs every task queued on the main looper, including messages the load tasks sent to the
        // screen handlers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // lets the main looper run until done holds, 10 s at most
    static void await(BooleanSupplier done) throws Exception
    {
        // Sleeps before each idle so that messages from other threads have time to arrive; 500
        // passes of 20 ms make up the limit.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++)
        {
            Thread.sleep(20);
            idle();
        }
        // Fails the test if the condition still does not hold after the last pass.
        assertTrue(done.getAsBoolean());
    }

    // clicks a button of the latest dialog
    static void click(int button)
    {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idles so that the listener's effects, such as a finished screen or a closed dialog, have
        // settled before the test checks them.
        idle();
    }

    // the next screen started, which must be cls
    static Intent started(Class cls)
    {
        // Pops the intent, so each call consumes one start and the next call sees the one after
        // it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static List<String> texts(ViewGroup list)
    {
        List<String> texts = new ArrayList<>();
        // Keeps only TextView children, in order, and skips other views in the group.
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildAt(i) instanceof TextView)
                texts.add(((TextView) list.getChildAt(i)).getText().toString());
        return texts;
    }

    static Activity create(Intent intent) throws Exception
    {
        Class cls = Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start, resume and becoming visible with the
        // given intent, so its onCreate sees the intent's extras.
        return Robolectric.buildActivity((Class<Activity>) cls, intent).setup().get();
    }

    static Intent intent(Class cls, String name)
    {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("name", name);
    }

    // also the README's start: prints what the home screen shows
    @Test
    public void startFadesInToHome() throws Exception
    {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent starts the app's launcher screen, whose fade must complete without
        // help.
        Activity first = create(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        await(first::isFinishing);
        // A finished fade leaves the background at full alpha, 255, which the tenth tick sets.
        assertEquals(255, first.findViewById(R.id.firstLinearLayout).getBackground().getAlpha());
        // Each splash screen hands over by starting the next one, and the test builds that screen
        // by hand because Robolectric does not launch started activities itself.
        Activity index = create(started(IndexActivity.class));
        await(index::isFinishing);
        Activity main = create(started(MainActivity.class));
        idle();
        List<String> rows = texts((ViewGroup) main.findViewById(R.id.mainLayout));
        System.out.println("Home screen: " + rows);
        // Only the last five rows are checked, because a book-menu row may already sit above the
        // category rows.
        assertEquals(List.of("美白常识", "美白饮食", "自制面膜", "防晒护理", "美白误区"), rows.subList(rows.size() - 5, rows.size()));
    }

    @Test
    public void homeRowOpensReaderAndParseFailureToasts()
    {
        MainActivity main = setupActivity(MainActivity.class);
        idle();
        ViewGroup rows = main.findViewById(R.id.mainLayout);
        // With the five category rows at the bottom, the third from last is category 3, so the
        // reader receives id "3" and that category's name.
        rows.getChildAt(rows.getChildCount() - 3).performClick();
        Intent reader = started(ReaderActivity.class);
        assertEquals("3 自制面膜", reader.getStringExtra("id") + " " + reader.getStringExtra("name"));
        // Sent by hand, so the toast path is checked without breaking the category data.
        main.handler.sendEmptyMessage(MainActivity.MSG_PARSE_FAILED);
        idle();
        assertEquals("分类加载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchShowsBookMenuOnceOnTop() throws Exception
    {
        MainActivity main = setupActivity(MainActivity.class);
        ViewGroup rows = main.findViewById(R.id.mainLayout);
        // Waits until MainLoadTask's message has made MainHandler rebuild the rows with the book
        // menu first.
        await(() -> rows.getChildAt(0).findViewById(R.id.book_more) != null);
        // Six rows, the book menu plus five categories, show that the rebuild cleared the old rows
        // rather than adding to them.
        assertEquals(6, rows.getChildCount());
        // The flag that MainLoadTask stores when the server answers "yes".
        assertEquals("yes", main.getSharedPreferences("book", Context.MODE_PRIVATE).getString("show", ""));
        // The 最伟大 button must pass its word on as the book list's name.
        rows.findViewById(R.id.book_zuiweida).performClick();
        assertEquals("最伟大", started(FenleiBookActivity.class).getStringExtra("name"));
        rows.findViewById(R.id.book_more).performClick();
        started(PaihangActivity.class);
    }

    @Test
    public void menuGoesHomeShowsAboutAndExitsEveryScreen()
    {
        Activity main = setupActivity(MainActivity.class);
        Activity reader = setupActivity(ReaderActivity.class);
        // Menu items are clicked on the reader by id; this one must start MainActivity.
        shadowOf(reader).clickMenuItem(2);
        started(MainActivity.class);
        shadowOf(reader).clickMenuItem(3);
        // The positive button of this dialog only has to close it.
        click(AlertDialog.BUTTON_POSITIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(reader).clickMenuItem(4);
        // Confirming the exit must finish both screens, not only the one whose menu was used.
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(main.isFinishing() && reader.isFinishing());
    }

    @Test
    public void backAsksAndCancelStays()
    {
        Activity paihang = setupActivity(PaihangActivity.class);
        // Back asks first in a dialog; its negative button must close the dialog and keep the
        // screen open.
        paihang.onBackPressed();
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing() || paihang.isFinishing());
    }

    @Test
    public void categoriesListTypesThatOpenTheirBooks() throws Exception
    {
        FenleiActivity fenlei = setupActivity(FenleiActivity.class);
        ViewGroup list = fenlei.findViewById(R.id.fenlei_tuijian_item_layout);
        // FenleiHandler dismisses the dialog in the same message that adds the type views, so once
        // the dialog is hidden the list is filled.
        await(() -> !fenlei.loadingDialog.isShowing());
        assertEquals(List.of("护肤", "办公", "励志"), texts(list));
        // The second row must pass its own label, "办公", as the book search word.
        list.getChildAt(1).performClick();
        assertEquals("办公", started(FenleiBookActivity.class).getStringExtra("name"));
    }

    @Test
    public void rankingListsMostReadFirstAndOpensReader() throws Exception
    {
        PaihangActivity paihang = setupActivity(PaihangActivity.class);
        await(() -> !paihang.loadingDialog.isShowing());
        // The first three rows follow the order of the server's rank answer.
        assertEquals(List.of("世界上最伟大的推销员", "Word排版技巧", "Excel公式入门"), texts(paihang.rankLayout).subList(0, 3));
        paihang.rankLayout.getChildAt(0).performClick();
        // The top book's id comes from the first field of its server line.
        assertEquals("10", started(ReaderActivity.class).getStringExtra("id"));
    }

    @Test
    public void bookListFindsTypeOrNameAndFailureToasts() throws Exception
    {
        // Started with "Excel" as the name extra, as the Excel book button would start it.
        FenleiBookActivity books = (FenleiBookActivity) create(intent(FenleiBookActivity.class, "Excel"));
        await(() -> !books.loadingDialog.isShowing());
        // Both books come back for the one word, and the title shows the word itself.
        assertEquals(List.of("Excel公式入门", "Excel图表速成"), texts(books.bookLayout));
        assertEquals("Excel", ((TextView) books.findViewById(R.id.fenlei_book_titleTextView)).getText().toString());
        // Started without a name extra, the load fails and leaves no rows and the network toast.
        FenleiBookActivity none = setupActivity(FenleiBookActivity.class);
        await(() -> !none.loadingDialog.isShowing());
        assertEquals(0, none.bookLayout.getChildCount());
        assertEquals("加载失败，请检查网络", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchOpensTypedWordAndRefusesEmpty()
    {
        Activity paihang = setupActivity(PaihangActivity.class);
        // With the field empty, the button only shows a toast and starts nothing.
        paihang.findViewById(R.id.paihang_sousuo_button).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(paihang).getNextStartedActivity());
        ((EditText) paihang.findViewById(R.id.sousuo_editText)).setText("Excel");
        paihang.findViewById(R.id.paihang_sousuo_button).performClick();
        // Once a word is typed, the same button opens the book list with that word.
        assertEquals("Excel", started(FenleiBookActivity.class).getStringExtra("name"));
    }

    @Test
    public void bottomBarOpensItsScreen()
    {
        Activity fenlei = setupActivity(FenleiActivity.class);
        // The bar is the bottom layout's first child; the button at index 2 pairs with
        // PaihangActivity in SCREENS.
        ViewGroup bar = (ViewGroup) ((ViewGroup) fenlei.findViewById(R.id.fenlei_bottom_linearLayout)).getChildAt(0);
        bar.getChildAt(2).performClick();
        started(PaihangActivity.class);
    }

    @Test
    public void readerShowsTextOrError() throws Exception
    {
        // The id and name arrive as extras, in the form FirstItemView and CategoryClickListener
        // send them.
        Intent intent = intent(ReaderActivity.class, "美白饮食").putExtra("id", "2");
        ReaderActivity reader = (ReaderActivity) create(intent);
        await(() -> !reader.loadingDialog.isShowing());
        assertEquals("多吃富含维生素C的水果。", reader.contentView.getText().toString());
        // The title comes from the name extra, not from the server.
        assertEquals("美白饮食", ((TextView) reader.findViewById(R.id.readerName)).getText().toString());
        reader.findViewById(R.id.reader_back).performClick();
        assertTrue(reader.isFinishing());
        // Reuses the intent with an id the server does not know, so the read fails without a
        // timeout and the content stays empty.
        ReaderActivity unknown = (ReaderActivity) create(intent.putExtra("id", "99"));
        await(() -> !unknown.loadingDialog.isShowing());
        assertEquals("读取失败", ShadowToast.getTextOfLatestToast());
        assertEquals("", unknown.contentView.getText().toString());
    }
}
