/*
 * Callback that delivers the PredefineIcon chosen for a newly added category.
 */
package com.torvavel.habit.tracker.listener;

import com.torvavel.habit.tracker.model.PredefineIcon;

public interface OnAddNewCategoryListener {
    void onAddNewCategory(PredefineIcon icon);
}
