/*
 * A four-box code entry. A transparent, cursorless number field lies over a row of four equal
 * boxes and takes the taps and typing. After every edit the field's text is copied one character
 * per box. The registered listener is told either that all four digits are in or that the code is
 * still incomplete.
 */
package com.obdelia.literature.view.viewutil;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdelia.literature.R;

/**
 * A 4-box code input: the digits typed into a hidden field show one per box. The listener hears
 * when typing goes on and when all four digits are in.
 */
public class PhoneCode extends FrameLayout {

    public interface PhoneCodeInputListener {
        void onCodeInputStarted();

        void onCodeVerified(String code);
    }

    private final EditText editText;
    /**
     * The box count also sets the field's length limit and the length at which the code counts as
     * complete.
     */
    private final TextView[] boxes = new TextView[4];
    private PhoneCodeInputListener listener;

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < boxes.length; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextSize(22);
            boxes[i].setTextColor(getResources().getColor(R.color.text_dark));
            boxes[i].setBackgroundColor(getResources().getColor(R.color.line));
            // Zero width with weight 1 splits the row evenly among the boxes; the 12 margins are
            // raw pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(12, 0, 12, 0);
            row.addView(boxes[i], params);
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps the text at four characters, so a paste or a fifth keypress
        // cannot push it past the boxes.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(boxes.length)});
        editText.setCursorVisible(false);
        editText.setBackground(null);
        // Transparent text and no background leave only the boxes' digits visible while the field
        // still receives input.
        editText.setTextColor(Color.TRANSPARENT);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every box is rewritten on each change. For example, the text 12 fills the first
                // two boxes and clears the last two, so deletions clear boxes as well.
                for (int i = 0; i < boxes.length; i++) {
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (listener != null) {
                    // Fires each time the text reaches four characters, including after a digit is
                    // deleted and typed again.
                    if (s.length() == boxes.length) {
                        listener.onCodeVerified(s.toString());
                    } else {
                        // Also fires when digits are deleted, down to an empty field.
                        listener.onCodeInputStarted();
                    }
                }
            }
        });
        // Added after the row so it lies on top and receives the touches.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnInputListener(PhoneCodeInputListener listener) {
        this.listener = listener;
    }

    /**
     * Returns whatever is typed so far, which may be fewer than four digits.
     */
    public String getPhoneCode() {
        return editText.getText().toString();
    }
}
