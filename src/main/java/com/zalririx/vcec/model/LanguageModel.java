/*
 * Holds one language name, set only through the constructor and read back by its getter.
 */
package com.zalririx.vcec.model;

public class LanguageModel {
    private String language_name;

    public LanguageModel(String language_name) {
        this.language_name = language_name;
    }

    public String getLanguage_name() {
        return language_name;
    }
}
