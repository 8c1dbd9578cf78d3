/*
 * Robolectric tests for TextField's Nepali typing and for UnicodeConverter's rules. Keys are
 * inserted one at a time at the cursor, as a keyboard would, and the tests check the converted
 * text and where the cursor ends up.
 */
package com.soldedor.midasprincipal.util.customView;

import static com.soldedor.midasprincipal.util.UnicodeConverter.getNepali;
import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatActivity;
import android.text.InputType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextFieldTest {
    TextField field;

    private void type(String keys) {
        for (char key : keys.toCharArray()) {
            // Each key goes in at the current selection end, so the field reacts to every key
            // separately, and moving the cursor moves where later keys land.
            field.typefield.getText().insert(field.typefield.getSelectionEnd(), String.valueOf(key));
        }
    }

    @Test
    public void nepaliModeConvertsOnSpaceAndKeepsTheCursorAfterTheWord() {
        field = new TextField(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_FILTER
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, field.typefield.getInputType());
        type("namaste raam ");
        // Each space converts the word before it, and raam gets a final halant because it ends in
        // a consonant.
        assertEquals("नमस्ते राम् ", field.getText().toString());
        // 12 is the cursor after the second space: नमस्ते is 6 chars, then a space, राम् 4 chars
        // and another space.
        assertEquals(12, field.typefield.getSelectionEnd());
        field.typefield.setSelection(6);
        // A space typed at 6, right after नमस्ते, leaves the Devanagari unchanged and puts the
        // cursor at 7, after the new space.
        type(" ");
        assertEquals("नमस्ते  राम् ", field.getText().toString());
        assertEquals(7, field.typefield.getSelectionEnd());
    }

    @Test
    public void englishModeKeepsTextAsTyped() {
        field = new TextField(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        // Each click toggles the label between NP and EN. In EN, text stays as typed.
        field.lang.performClick();
        assertEquals("EN", field.lang.getText().toString());
        type("namaste ram ");
        assertEquals("namaste ram ", field.getText().toString());
        field.lang.performClick();
        assertEquals("NP", field.lang.getText().toString());
    }

    @Test
    public void converterRules() {
        // vowel sign after a consonant, full vowel at a word's start or after a vowel
        assertEquals("नेपाल आमा गाउँ", getNepali("nepaala aamaa gaau*"));
        // halant between consonants and after the last one
        assertEquals("नमस्ते घर्", getNepali("namaste ghar"));
        // longest match first
        assertEquals("छ क्ष", getNepali("chha ksha"));
        // Digits become Devanagari digits, and M and H after a vowel give the anusvara and visarga
        // marks.
        assertEquals("२०८० अं अः", getNepali("2080 aM aH"));
        // Devanagari, punctuation and unknown letters kept, so a second run changes nothing
        assertEquals("नमस्ते, राम्! x", getNepali("नमस्ते, raam! x"));
        assertEquals(getNepali("kathmandu"), getNepali(getNepali("kathmandu")));
    }
}
