/*
 * Callback that hands a language, given as a string, to its implementer.
 */
package com.torvavel.habit.tracker.listener;

public interface LanguageListener {
    void language(String language);
}
