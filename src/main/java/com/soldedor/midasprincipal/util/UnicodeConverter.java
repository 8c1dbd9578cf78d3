package com.soldedor.midasprincipal.util;

import com.soldedor.midasprincipal.util.customView.MidasDatePicker;

/**
 * Romanized Nepali to Devanagari. Letters are matched longest first; every other character,
 * Devanagari already converted among them, is kept, so converting twice changes nothing and
 * the number of words stays.
 */
public class UnicodeConverter {

    // latin, full vowel, sign after a consonant
    static final String[][] vowels = {
            {"aa", "आ", "ा"}, {"A", "आ", "ा"}, {"ai", "ऐ", "ै"}, {"au", "औ", "ौ"}, {"a", "अ", ""},
            {"ee", "ई", "ी"}, {"I", "ई", "ी"}, {"i", "इ", "ि"}, {"oo", "ऊ", "ू"}, {"U", "ऊ", "ू"},
            {"u", "उ", "ु"}, {"e", "ए", "े"}, {"o", "ओ", "ो"}, {"R", "ऋ", "ृ"}};

    static final String[][] consonants = {
            {"ksh", "क्ष"}, {"chh", "छ"}, {"kh", "ख"}, {"gh", "घ"}, {"ng", "ङ"}, {"ch", "च"},
            {"jh", "झ"}, {"yn", "ञ"}, {"Th", "ठ"}, {"Dh", "ढ"}, {"th", "थ"}, {"dh", "ध"},
            {"ph", "फ"}, {"bh", "भ"}, {"sh", "श"}, {"Sh", "ष"}, {"tr", "त्र"}, {"gy", "ज्ञ"},
            {"k", "क"}, {"g", "ग"}, {"j", "ज"}, {"T", "ट"}, {"D", "ड"}, {"N", "ण"}, {"t", "त"},
            {"d", "द"}, {"n", "न"}, {"p", "प"}, {"f", "फ"}, {"b", "ब"}, {"m", "म"}, {"y", "य"},
            {"r", "र"}, {"l", "ल"}, {"w", "व"}, {"v", "व"}, {"s", "स"}, {"h", "ह"}};

    static final String[][] marks = {{"M", "ं"}, {"H", "ः"}, {"*", "ँ"}};

    public static String getNepali(String text) {
        StringBuilder out = new StringBuilder();
        // true while the last consonant written still waits for its vowel or its halant
        boolean afterConsonant = false;
        for (int i = 0; i < text.length(); ) {
            String[] vowel = find(vowels, text, i);
            if (vowel != null) {
                out.append(afterConsonant ? vowel[2] : vowel[1]);
                afterConsonant = false;
                i += vowel[0].length();
                continue;
            }
            if (afterConsonant) {
                out.append('्');
            }
            String[] consonant = find(consonants, text, i);
            afterConsonant = consonant != null;
            String[] letter = afterConsonant ? consonant : find(marks, text, i);
            if (letter != null) {
                out.append(letter[1]);
                i += letter[0].length();
            } else {
                out.append(MidasDatePicker.getNumber(text.substring(i, i + 1)));
                i++;
            }
        }
        if (afterConsonant) {
            out.append('्');
        }
        return out.toString();
    }

    private static String[] find(String[][] table, String text, int i) {
        for (String[] row : table) {
            if (text.startsWith(row[0], i)) {
                return row;
            }
        }
        return null;
    }
}
