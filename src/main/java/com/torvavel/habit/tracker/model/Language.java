package com.torvavel.habit.tracker.model;

/**
 * A row of the language list: display name, locale code (e.g. "en") and the flag drawable id.
 */
public class Language {

    private final String name;

    private final String langCode;

    private final int langImg;

    public Language(String name, String langCode, int langImg) {
        this.name = name;
        this.langCode = langCode;
        this.langImg = langImg;
    }

    public String getName() {
        return name;
    }

    public String getLangCode() {
        return langCode;
    }

    public int getLangImg() {
        return langImg;
    }
}
