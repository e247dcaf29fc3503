/*
 * Drives the categories page of MainActivity end to end: it opens the page from the bottom menu,
 * creates a category through the create dialog and its icon and colour pickers, edits it, and
 * rejects empty or taken names. Results are checked both in what the page's list shows and in what
 * the categories table holds. storedNames and stored read the table directly; list and shown find
 * the page's RecyclerView and a row by its tvName text. save fills the front dialog's name field,
 * presses save and returns the latest toast. Every click is followed by idling or
 * TestUtil.settle() so that dialogs, database writes and list updates have finished before results
 * are read.
 */
package com.torvavel.habit.tracker.fragment;

import static com.torvavel.habit.tracker.TestUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.activity.MainActivity;
import com.torvavel.habit.tracker.databaes.AppDatabase;
import com.torvavel.habit.tracker.dialog.CreateCategoryDialog;
import com.torvavel.habit.tracker.model.PredefineIcon;
import com.torvavel.habit.tracker.utils.DataBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CategoriesFragmentTest {

    /**
     * Every stored custom category name in the order the DAO returns them, seeded ones included.
     */
    private static List<String> storedNames() throws Exception {
        List<String> names = new ArrayList<>();
        for (PredefineIcon category : onDiskIO(() -> AppDatabase.getInstance(RuntimeEnvironment.getApplication()).categoriesDao().getAllCustomCategory()))
            names.add(category.getName());
        return names;
    }

    /**
     * The first stored category whose name equals the given one exactly, or null if there is none.
     */
    private static PredefineIcon stored(String name) throws Exception {
        for (PredefineIcon category : onDiskIO(() -> AppDatabase.getInstance(RuntimeEnvironment.getApplication()).categoriesDao().getAllCustomCategory()))
            if (category.getName().equals(name)) return category;
        return null;
    }

    private static MainActivity openCategories() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu click swaps in CategoriesFragment; settle() lets its seeding and loading finish
        // before the caller looks.
        main.findViewById(R.id.menu_category).performClick();
        settle();
        return main;
    }

    private static RecyclerView list(MainActivity main) {
        for (Fragment page : main.getSupportFragmentManager().getFragments())
            if (page instanceof CategoriesFragment) return page.getView().findViewById(R.id.rvCustomCategory);
        return null;
    }

    /**
     * Only laid-out children are searched, so a row outside the visible area is reported as not
     * shown.
     */
    private static View shown(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (name.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText())) return list.getChildAt(i);
        return null;
    }

    /** Types name into the open category dialog and saves it; returns the toast shown. */
    private static String save(MainActivity main, String name) throws Exception {
        // Expects the front fragment to be the create or edit dialog holding edCategoryName.
        Fragment dialog = top(main);
        ((EditText) dialog.getView().findViewById(R.id.edCategoryName)).setText(name);
        dialog.getView().findViewById(R.id.llSave).performClick();
        settle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void categoriesPageSeedsOnceCreatesAndEdits() throws Exception {
        MainActivity main = openCategories();
        List<String> seeded = storedNames();
        for (PredefineIcon predefined : DataBinder.getPredefinIconList(main))
            assertTrue(predefined.getName(), seeded.contains(predefined.getName()));
        assertEquals(seeded.size(), list(main).getAdapter().getItemCount());

        main.findViewById(R.id.fab_create).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment create = top(main);
        assertTrue(create instanceof CreateCategoryDialog);

        // Saving the icon picker untouched keeps the icon; then the fourth icon is picked.
        create.getView().findViewById(R.id.selectIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) top(main)).getDialog().findViewById(R.id.llSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(create, top(main));
        create.getView().findViewById(R.id.selectIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment icons = (DialogFragment) top(main);
        ((RecyclerView) icons.getDialog().findViewById(R.id.rvSelectIcon)).getChildAt(3).performClick();
        icons.getDialog().findViewById(R.id.llSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first colour of the list.
        create.getView().findViewById(R.id.selectColor).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment colours = (DialogFragment) top(main);
        ((RecyclerView) colours.getDialog().findViewById(R.id.rvSelectColor)).getChildAt(0).performClick();
        colours.getDialog().findViewById(R.id.llSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The saved toast confirms the insert, and the stored row must hold the picked icon and
        // colour.
        assertEquals(main.getString(R.string.category_saved), save(main, "Yoga"));
        PredefineIcon yoga = stored("Yoga");
        assertEquals((int) DataBinder.getIconList().get(3), yoga.getIcon());
        assertEquals(DataBinder.getColorList().get(0), yoga.getColor());
        assertNotNull(shown(list(main), "Yoga"));

        // Tapping it edits it: a new colour under the same name is saved to the same row.
        shown(list(main), "Yoga").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        top(main).getView().findViewById(R.id.selectColor).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        colours = (DialogFragment) top(main);
        ((RecyclerView) colours.getDialog().findViewById(R.id.rvSelectColor)).getChildAt(2).performClick();
        colours.getDialog().findViewById(R.id.llSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Saving the edit under its own unchanged name is accepted. The unchanged id shows that
        // the row was updated rather than a second one inserted.
        assertEquals(main.getString(R.string.category_saved), save(main, "Yoga"));
        assertEquals(yoga.id, stored("Yoga").id);
        assertEquals(DataBinder.getColorList().get(2), stored("Yoga").getColor());

        // Opening the page again does not seed the predefined categories a second time.
        List<String> names = storedNames();
        // openCategories builds a fresh MainActivity. Comparing the full name list before and
        // after shows the seeding did not run a second time.
        openCategories();
        assertEquals(names, storedNames());
    }

    @Test
    public void categoryNameMustBeGivenAndFree() throws Exception {
        MainActivity main = openCategories();
        main.findViewById(R.id.fab_create).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText name = top(main).getView().findViewById(R.id.edCategoryName);
        // An empty name is refused with an error on the name field rather than a toast.
        save(main, "");
        assertEquals(main.getString(R.string.plz_enter_title), name.getError());
        int before = storedNames().size();
        // The food category already exists from seeding, so the cate_available toast refuses a new
        // one with that name.
        assertEquals(main.getString(R.string.cate_available), save(main, main.getString(R.string.food)));
        assertEquals(main.getString(R.string.category_saved), save(main, "Pilates"));

        // Renaming to another category's name is refused and leaves the row as it was.
        shown(list(main), "Pilates").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Renaming Pilates to the seeded work name is refused. Saving it as Pilates then succeeds,
        // and a total of before + 1 shows that only one row was ever added.
        assertEquals(main.getString(R.string.cate_available), save(main, main.getString(R.string.work)));
        assertEquals(main.getString(R.string.category_saved), save(main, "Pilates"));
        assertEquals(before + 1, storedNames().size());
        assertNotNull(stored("Pilates"));
    }
}
