/*
 * Builds the fixed option lists the habit screens show: goal or limit choices, weekday labels,
 * period names, preset categories, and the icon and color pickers. Every method is static and
 * creates a fresh list on each call, so callers may change a result without affecting later calls.
 * Labels come from string resources through the given Context, so they follow the app's current
 * locale. Icons are drawable resource ids and colors are "#RRGGBB" strings. Any caller that maps a
 * picked position back to a meaning depends on the order of the entries kept here.
 */
package com.torvavel.habit.tracker.utils;

import android.content.Context;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.model.PredefineIcon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no state and caches nothing, so each call repeats its resource lookups.
 */
public class DataBinder {
    /**
     * Returns three entries when isGoal is false and four when it is true. The extra "exactly"
     * choice is inserted third rather than appended, so "any value" sits at index 2 for a limit
     * and at index 3 for a goal. Code that reads a selected position must pass the same isGoal
     * flag, or index 2 will mean a different choice.
     */
    public static List<String> getGoalLimitList(Context context, boolean isGoal) {
        ArrayList<String> goalLimitList = new ArrayList<>();
        goalLimitList.add(context.getString(R.string.at_least));
        goalLimitList.add(context.getString(R.string.less_than));
        if (isGoal) {
            goalLimitList.add(context.getString(R.string.exactly));
        }
        goalLimitList.add(context.getString(R.string.any_value));
        return goalLimitList;
    }

    /**
     * Seven labels in Monday-first order, so index 0 is Monday and index 6 is Sunday. This differs
     * from Calendar's Sunday-first numbering, so callers converting between the two need an
     * offset.
     */
    public static List<String> getDayOfWeekList(Context context) {
        ArrayList<String> dayOfWeekList = new ArrayList<>();
        dayOfWeekList.add(context.getString(R.string.mon));
        dayOfWeekList.add(context.getString(R.string.tue));
        dayOfWeekList.add(context.getString(R.string.wen));
        dayOfWeekList.add(context.getString(R.string.thu));
        dayOfWeekList.add(context.getString(R.string.fri));
        dayOfWeekList.add(context.getString(R.string.sat));
        dayOfWeekList.add(context.getString(R.string.sun));

        return dayOfWeekList;
    }

    /**
     * A plain array rather than a List, in week, month, year order, so index 0 is the week period.
     */
    public static String[] getPeriod(Context context) {
        return new String[]{context.getString(R.string.week), context.getString(R.string.month), context.getString(R.string.year)};
    }

    /**
     * Pairs each preset category with an icon, a localized name and a hex color. Every drawable
     * used here also appears in getIconList.
     */
    public static List<PredefineIcon> getPredefinIconList(Context context) {
        List<PredefineIcon> habitCategories = new ArrayList<>();

        // The color is stored beside its category, so a category keeps the same color wherever it
        // ends up in the returned order.
        habitCategories.add(new PredefineIcon(R.drawable.c_grocery_basket_1, context.getString(R.string.food), "#5E82EF"));
        habitCategories.add(new PredefineIcon(R.drawable.c_milk_1, context.getString(R.string.breakfast), "#57D138"));
        habitCategories.add(new PredefineIcon(R.drawable.c_cake_birthday, context.getString(R.string.birthday), "#E27AF3"));
        habitCategories.add(new PredefineIcon(R.drawable.c_blanket, context.getString(R.string.quite_bed), "#15D18D"));
        habitCategories.add(new PredefineIcon(R.drawable.c_paintbrush_pencil_1, context.getString(R.string.art), "#F69740"));
        habitCategories.add(new PredefineIcon(R.drawable.c_to_do_1, context.getString(R.string.task), "#7E74EC"));
        habitCategories.add(new PredefineIcon(R.drawable.c_meditation__1__1, context.getString(R.string.meditation), "#F270A7"));
        habitCategories.add(new PredefineIcon(R.drawable.c_diary_bookmarks_1, context.getString(R.string.study), "#F25A5A"));
        habitCategories.add(new PredefineIcon(R.drawable.c_volleyball_1, context.getString(R.string.sports), "#F37A7A"));
        habitCategories.add(new PredefineIcon(R.drawable.c_martini_glass_citrus_1, context.getString(R.string.drink), "#1FB5E4"));
        habitCategories.add(new PredefineIcon(R.drawable.c_envelope_dot_1, context.getString(R.string.social), "#C9C100"));
        habitCategories.add(new PredefineIcon(R.drawable.c_chart_pie_alt_1, context.getString(R.string.finance), "#FE7A01"));
        habitCategories.add(new PredefineIcon(R.drawable.c_doctor_1, context.getString(R.string.health), "#FFB800"));
        habitCategories.add(new PredefineIcon(R.drawable.c_briefcase, context.getString(R.string.work), "#00D1FF"));
        habitCategories.add(new PredefineIcon(R.drawable.c_salad_1, context.getString(R.string.nutrition), "#E445FF"));
        habitCategories.add(new PredefineIcon(R.drawable.c_house_chimney_window_1, context.getString(R.string.home), "#FF72E8"));
        habitCategories.add(new PredefineIcon(R.drawable.c_umbrella_beach_1, context.getString(R.string.outdoor), "#AF8F50"));
        habitCategories.add(new PredefineIcon(R.drawable.c_category_1, context.getString(R.string.other), "#A3A3A3"));

        // The 18 entries are written food first but returned reversed, so the list starts with the
        // "other" category and ends with food. A category added at the bottom of the block above
        // will therefore show up first.
        Collections.reverse(habitCategories);

        return habitCategories;
    }

    /**
     * Returns 84 drawable resource ids in the order they are added. These ids are generated ints
     * that are not guaranteed to stay the same across builds, so a stored raw id may point
     * elsewhere after a rebuild.
     */
    public static List<Integer> getIconList() {
        List<Integer> icons = new ArrayList<>();
        icons.add(R.drawable.c_baby_carriage);
        icons.add(R.drawable.c_bag_seedling);
        icons.add(R.drawable.c_basket_shopping_plus);
        icons.add(R.drawable.c_bikings);
        icons.add(R.drawable.c_blanket);
        icons.add(R.drawable.c_book_bookmark);
        icons.add(R.drawable.c_book);
        icons.add(R.drawable.c_bookmark);
        icons.add(R.drawable.c_briefcase);
        icons.add(R.drawable.c_bug);
        icons.add(R.drawable.c_cake_birthday);
        icons.add(R.drawable.c_category_alt);
        icons.add(R.drawable.c_category_1_1);
        icons.add(R.drawable.c_category_1_2);
        icons.add(R.drawable.c_category_1_3);
        icons.add(R.drawable.c_category_1_4);
        icons.add(R.drawable.c_category_1_5);
        icons.add(R.drawable.c_category_1_6);
        icons.add(R.drawable.c_category_1_7);
        icons.add(R.drawable.c_category_1_8);
        icons.add(R.drawable.c_category_1_9);
        icons.add(R.drawable.c_category_1_10);
        icons.add(R.drawable.c_category_1);
        icons.add(R.drawable.c_chart_pie_alt_1);
        icons.add(R.drawable.c_chart_pie_1);
        icons.add(R.drawable.c_chart_simple__1__1);
        icons.add(R.drawable.c_clipboard_list_1);
        icons.add(R.drawable.c_coins_1);
        icons.add(R.drawable.c_comment_alt_1);
        icons.add(R.drawable.c_compliance_document_1);
        icons.add(R.drawable.c_computer_classic_1);
        icons.add(R.drawable.c_cream_1);
        icons.add(R.drawable.c_diamond_1);
        icons.add(R.drawable.c_diary_bookmarks_1);
        icons.add(R.drawable.c_doctor_1);
        icons.add(R.drawable.c_document__1__1);
        icons.add(R.drawable.c_envelope_dot_1);
        icons.add(R.drawable.c_file_chart_line_1);
        icons.add(R.drawable.c_file_image_1);
        icons.add(R.drawable.c_frame_896);
        icons.add(R.drawable.c_gift_1);
        icons.add(R.drawable.c_grin_1);
        icons.add(R.drawable.c_grocery_basket_1);
        icons.add(R.drawable.c_guitar_1);
        icons.add(R.drawable.c_gym_1);
        icons.add(R.drawable.c_hamburger_soda_1);
        icons.add(R.drawable.c_headset_1);
        icons.add(R.drawable.c_house_chimney_window_1_1);
        icons.add(R.drawable.c_house_chimney_window_1_2);
        icons.add(R.drawable.c_house_chimney_window_1_3);
        icons.add(R.drawable.c_house_chimney_window_1);
        icons.add(R.drawable.c_label_1);
        icons.add(R.drawable.c_laptop_mobile_1);
        icons.add(R.drawable.c_lightbulb_on_1);
        icons.add(R.drawable.c_marker_1);
        icons.add(R.drawable.c_martini_glass_citrus_1);
        icons.add(R.drawable.c_meditation__1__1);
        icons.add(R.drawable.c_milk_1);
        icons.add(R.drawable.c_mortgage_1);
        icons.add(R.drawable.c_mug_hot_alt_1);
        icons.add(R.drawable.c_music_1);
        icons.add(R.drawable.c_paintbrush_pencil_1);
        icons.add(R.drawable.c_paw_heart_1);
        icons.add(R.drawable.c_piggy_bank_1);
        icons.add(R.drawable.c_print_1);
        icons.add(R.drawable.c_rent_1);
        icons.add(R.drawable.c_running_1);
        icons.add(R.drawable.c_salad_1);
        icons.add(R.drawable.c_ship_1);
        icons.add(R.drawable.c_shoe_prints_1);
        icons.add(R.drawable.c_store_alt_1);
        icons.add(R.drawable.c_tax_1);
        icons.add(R.drawable.c_theater_masks_1);
        icons.add(R.drawable.c_ticket_1);
        icons.add(R.drawable.c_to_do_1);
        icons.add(R.drawable.c_tools__1__1);
        icons.add(R.drawable.c_trash_1);
        icons.add(R.drawable.c_tv_retro_1);
        icons.add(R.drawable.c_umbrella_beach_1_1);
        icons.add(R.drawable.c_umbrella_beach_1_2);
        icons.add(R.drawable.c_umbrella_beach_1_3);
        icons.add(R.drawable.c_umbrella_beach_1);
        icons.add(R.drawable.c_volleyball_1);
        icons.add(R.drawable.c_wheelchair_1);

        return icons;
    }

    /**
     * Returns 52 color strings in "#RRGGBB" form, in display order. They are plain text, so
     * turning them into color ints is left to the caller.
     */
    public static List<String> getColorList() {
        List<String> colors = new ArrayList<>();

        // Every preset category color from getPredefinIconList occurs somewhere in this list
        // except "#A3A3A3".
        colors.add("#33D06B");
        colors.add("#DF4747");
        colors.add("#B06778");
        colors.add("#5E82EF");
        colors.add("#57D138");
        colors.add("#E27AF3");
        colors.add("#15D18D");
        colors.add("#F69740");
        colors.add("#7E74EC");
        colors.add("#F25A5A");
        colors.add("#F37A7A");
        colors.add("#1FB5E4");
        colors.add("#FE7A01");
        colors.add("#FFB800");
        colors.add("#00D1FF");
        colors.add("#E445FF");
        colors.add("#FF72E8");
        colors.add("#AF8F50");
        colors.add("#F0807F");
        colors.add("#78D1D9");
        colors.add("#57A0A7");
        colors.add("#68B1A0");
        colors.add("#80F0F1");
        colors.add("#3897F1");
        colors.add("#70C04F");
        colors.add("#FDCB5C");
        colors.add("#C9C100");
        colors.add("#FC8D33");
        colors.add("#EE4957");
        colors.add("#D1076A");
        colors.add("#A106B9");
        colors.add("#ED0014");
        colors.add("#ED858E");
        colors.add("#FFD3D4");
        colors.add("#FEDBB3");
        colors.add("#FFC482");
        colors.add("#F270A7");
        colors.add("#D29046");
        colors.add("#99643A");
        colors.add("#432324");
        colors.add("#9180FF");
        colors.add("#FFBB00");
        colors.add("#FF6E14");
        colors.add("#11C3CE");
        colors.add("#AB4CD0");
        colors.add("#0066FF");
        colors.add("#6D9FFF");
        colors.add("#FF005C");
        colors.add("#EBAC8B");
        colors.add("#46DE83");
        colors.add("#C0D28D");
        colors.add("#5A37BF");

        return colors;
    }
}
