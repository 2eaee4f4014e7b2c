package com.example.alimo_libkeyboardheightchange;

import Library.KeyboardHeightProvider;

import android.text.InputFilter;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

@BA.ShortName("Alimo_Keyboard")
@BA.Version(2.1f)
public class Alimo_Keyboard {

    private BA ba;
    private InputMethodManager inputMethodManager;

    //Set Keyboard Action Mode
    public final int ACTION_NONE_MODE = EditorInfo.IME_ACTION_NONE;
    public final int ACTION_GO_MODE = EditorInfo.IME_ACTION_GO;
    public final int ACTION_SEARCH_MODE = EditorInfo.IME_ACTION_SEARCH;
    public final int ACTION_SEND_MODE = EditorInfo.IME_ACTION_SEND;
    public final int ACTION_NEXT_MODE = EditorInfo.IME_ACTION_NEXT;
    public final int ACTION_DONE_MODE = EditorInfo.IME_ACTION_DONE;
    public final int ACTION_PREVIOUS_MODE = EditorInfo.IME_ACTION_PREVIOUS;


    /**
     * Must be called before any other method, since every method uses ba or inputMethodManager.
     */
    public void Initialize(BA mba) {
        ba = mba;
        inputMethodManager = (InputMethodManager) ba.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
    }

    private int KeyboardHeight = 0;
    private Boolean IsShowingKeyboard = false;

    //Get Keyboard Height
    public int getGetKeyboardHeight() {
        return KeyboardHeight;
    }

    //Get if Keyboard Showing
    public Boolean getIsShowingKeyboard() {
        return IsShowingKeyboard;
    }

    //Listen if Height of Keyboard is Changed
    public void StartListenerKeyboardHeightChange(final String EventName) {

        new KeyboardHeightProvider(ba.context, ba.activity.getWindowManager(), ba.activity.getWindow().getDecorView(), new KeyboardHeightProvider.KeyboardHeightListener() {
            @Override
            public void onKeyboardHeightChanged(int Height, boolean isPortrait, boolean isPortraitSwap) {

                // Applied on every height change, so the window no longer resizes or pans for the
                // keyboard.
                ba.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

                // The keyboard is showing while its height is above 0.
                IsShowingKeyboard = Height > 0;
                KeyboardHeight = Height;

                // The event name is lowercased to match the handler sub name. The new height is
                // the only argument.
                ba.raiseEventFromDifferentThread(null, null, 0, EventName.toLowerCase(BA.cul) + "_keyboardheightchange", false, new Object[]{Height});

            }
        });

    }

    //Hide soft Keyboard
    public void HideKeyboard() {
        // The decor view's token hides the keyboard whichever view holds focus.
        inputMethodManager.hideSoftInputFromWindow(ba.activity.getWindow().getDecorView().getWindowToken(), 0);
    }


    //Show soft Keyboard and focus on EditText
    public void ShowKeyboard(EditText ED) {
        // The view is focused first, because showSoftInput acts on the focused view.
        ED.requestFocus();
        inputMethodManager.showSoftInput(ED, 0);
    }

    //Set Action Mode of ENTER Button on soft Keyboard (ACTION_DONE_MODE,ACTION_GO_MODE,ACTION_NEXT_MODE ...)
    public void SetActionMode(EditText ED, final int ImeActionMode, final String EventName) {
        // Single-line mode makes Enter send the IME action instead of inserting a newline.
        ED.setSingleLine(true);
        ED.setImeOptions(ImeActionMode);

        ED.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the configured action is consumed. Other action ids get default handling.
                if (actionId == ImeActionMode) {
                    ba.raiseEventFromDifferentThread(null, null, 0, EventName.toLowerCase(BA.cul) + "_onedittextaction", false, null);
                    return true;
                }
                return false;
            }
        });

    }

    //Set Maximum Characters Number on EditText
    public void SetLengthFilter(EditText ED, int MaxLenght) {
        // setFilters replaces all existing filters, so this and SetCustomFilter cancel each other.
        ED.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MaxLenght)});
    }


    //Set Accepted Characters on EditText
    public void SetCustomFilter(EditText ED, final String AcceptedCharacters) {
        ED.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence cs, int start, int end, Spanned spanned, int dStart, int dEnd) {
                // Every character of the inserted range start..end must be in AcceptedCharacters,
                // or all of it is dropped; null keeps the range as typed. Pasting "ba" into a field
                // accepting "abc" is kept. Deletions pass as an empty range.
                for (int i = start; i < end; i++) {
                    if (AcceptedCharacters.indexOf(cs.charAt(i)) < 0) return "";
                }
                return null;
            }
        }});
    }

}
