/*
 * Compound input field made of an EditText and a language toggle label. In the default Nepali
 * mode, a TextWatcher converts the whole text through UnicodeConverter.getNepali whenever a space
 * is typed before the cursor. It then restores the cursor by counting words: beforeTextChanged
 * records how many space-separated words precede the cursor, and afterTextChanged places the
 * cursor after that many words of the converted text. English mode removes the watcher, so text
 * stays as typed.
 */
package com.soldedor.midasprincipal.util.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.util.UnicodeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextField extends RelativeLayout {
    View rootView;
    EditText typefield;
    TextView lang;
    int nospace;
    String temp;
    String[] split;

    public TextField(Context context) {
        super(context);
        init(context);
    }

    public TextField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(AttributeSet attrSet) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrSet, R.styleable.TextField);
        typedArray.recycle();

    }

    public Editable getText() {
        return typefield.getText();
    }

    public void setError(String msg) {
        typefield.setError(msg);
    }

    public void setText(String txt) {
        typefield.setText(txt);
    }

    public void setHint(String txt) {
        typefield.setHint(txt);
    }

    public void setFontSize(float size) {
        typefield.setTextSize(size);
    }

    public void setStyle() {
        typefield.setTextAppearance(rootView.getContext(), android.R.style.TextAppearance_Small);
    }

    Boolean isnepali = true;

    private void init(Context context) {
        rootView = inflate(context, R.layout.textfield, this);
        lang = rootView.findViewById(R.id.lang);
        typefield = rootView.findViewById(R.id.typefield);
        setlanguage();
        lang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the mode; changeLanguage then updates the label and adds or
                // removes the watcher.
                changeLanguage(!isnepali);
            }
        });

    }

    public void changeLanguage(Boolean isneplang) {
        isnepali = isneplang;
        if (isnepali) {
            lang.setText("NP");
        } else {
            lang.setText("EN");
        }
        setlanguage();
    }

    private void setlanguage() {
        if (isnepali) {
            // Setting the flag alone first replaces any input type from the layout; the next line
            // reads it back and adds the text class and filter variation.
            typefield.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            typefield.setInputType(typefield.getInputType() | InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_FILTER);
            typefield.addTextChangedListener(textWatcher);
        } else {
            typefield.removeTextChangedListener(textWatcher);
        }
    }

    public void setBackground(int color) {
        typefield.setBackgroundColor(color);
    }

    public void setTextColor(int color) {
        typefield.setTextColor(color);
    }

    /**
     * pastlength, pastpos and nospace carry state from beforeTextChanged to the later callbacks of
     * the same edit; jstnow marks that a conversion was just applied.
     */
    int pastlength = 0;
    int pastpos = 0;
    Boolean jstnow = false;
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            try {
                pastlength = charSequence.length();
                setcursorpostion();
            } catch (Exception e) {

            }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            try {
                // When the new character before the cursor is a space, the whole text is replaced.
                // jstnow is set before setText, so a callback fired again by that setText, still
                // seeing a space, does not convert a second time.
                if (charSequence.charAt(typefield.getSelectionEnd() - 1) == ' ' && !jstnow) {
                    jstnow = true;
                    typefield.setText(UnicodeConverter.getNepali(typefield.getText().toString()));
                } else {
                    jstnow = false;
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                // After a conversion the cursor goes one past the first nospace words, which is
                // just after the space that follows them.
                if (jstnow) {
                    int index= getcursorposition() + 1;
                    typefield.setSelection(index);
                }
            } catch (Exception e) {

            }
        }
    };

    /**
     * Returns the first run of word characters whose range contains position, counting the spot
     * just after a run as inside it. For example, "ab cd" at 2 gives "ab"; no match gives "".
     * Without a Unicode flag, \w covers only ASCII letters, digits and underscore.
     */
    public String getWordAtIndex(@NonNull String input, @IntRange(from = 0) int position) {
        String span = "";
        Matcher matcher = Pattern.compile("\\w+").matcher(input);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            if (start <= position && position <= end) {
                span = input.subSequence(start, end).toString();
                break;
            }
        }
        return span;
    }

    private void setcursorpostion() {
        pastpos = typefield.getSelectionEnd();
        temp = typefield.getText().toString().substring(0, pastpos);
        // Counts the words before the cursor: "ab cd" with the cursor at 5 gives 2. split drops
        // trailing empty strings, so a space just before the cursor adds no word.
        nospace=temp.split(" ").length;
    }

    /**
     * Joins the first nospace words of the current text with single spaces and returns the length.
     * For example, words of 3 and 2 characters give "xxx yy", length 6, and the caller then sets
     * the cursor at 7.
     */
    public int getcursorposition() {
        try {
            List<String> output=new ArrayList<String>();

            String[] words=typefield.getText().toString().split(" ");
            for(int i=0 ;i<words.length;i++){
                output.add(words[i]);
            }
            // If nospace exceeds the current word count, subList throws, and the fallback returns the
            // position before the last character, so the caller's + 1 puts the cursor at the end.
            ArrayList<String> subList = new ArrayList<>(output.subList(0,nospace));
            String resulte = TextUtils.join(" ", subList);
            return resulte.length();
        } catch (Exception e) {
            return typefield.getText().toString().length() - 1;
        }
    }

}
