// Stand-in for the B4A runtime's EditTextWrapper: an EditText raising TextChanged(old, new) and EnterPressed.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected EditText createView(Context context) {
        return new EditText(context);
    }

    @Override
    protected void innerInitialize(final BA ba, final String ev) {
        super.innerInitialize(ba, ev);
        final EditText v = getObject();
        if (!ev.isEmpty() && ba.subExists(ev + "_textchanged"))
            v.addTextChangedListener(new TextWatcher() {
                String old = "";

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    if (!old.equals(s.toString()))
                        ba.raiseEvent(v, ev + "_textchanged", old, s.toString());
                }
            });
        if (!ev.isEmpty() && ba.subExists(ev + "_enterpressed"))
            v.setOnEditorActionListener((x, actionId, key) -> {
                if (actionId == EditorInfo.IME_NULL && key != null && key.getAction() != android.view.KeyEvent.ACTION_DOWN)
                    return true;
                ba.raiseEvent(v, ev + "_enterpressed");
                return false;
            });
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    public String getHint() {
        return String.valueOf(getObject().getHint());
    }

    /** Raw Android input-type bits. */
    public void setInputType(int type) {
        getObject().setInputType(type);
    }

    public int getInputType() {
        return getObject().getInputType();
    }
}
