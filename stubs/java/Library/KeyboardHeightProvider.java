// Stand-in for the KeyboardHeightProvider that Alimo_Keyboard uses: a zero-width popup that resizes with the soft keyboard and reports its height.
package Library;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class KeyboardHeightProvider extends PopupWindow {
    public interface KeyboardHeightListener {
        void onKeyboardHeightChanged(int height, boolean isPortrait, boolean isPortraitSwap);
    }

    private int lastHeight;
    private boolean lastPortrait = true;

    /** Starts listening at once: the popup is shown over parent as soon as parent has a window. */
    public KeyboardHeightProvider(Context context, final WindowManager wm, final View parent, final KeyboardHeightListener listener) {
        super(new View(context), 0, ViewGroup.LayoutParams.MATCH_PARENT);
        final View popup = getContentView();
        setBackgroundDrawable(new ColorDrawable(0));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Point screen = new Point();
            wm.getDefaultDisplay().getSize(screen);
            Rect visible = new Rect();
            popup.getWindowVisibleDisplayFrame(visible);
            boolean portrait = screen.y >= screen.x;
            int height = Math.max(0, screen.y - visible.bottom);
            if (height == lastHeight && portrait == lastPortrait) return;
            listener.onKeyboardHeightChanged(height, portrait, portrait != lastPortrait);
            lastHeight = height;
            lastPortrait = portrait;
        });
        parent.post(new Runnable() {
            public void run() {
                if (parent.getWindowToken() == null) parent.postDelayed(this, 50);
                else if (!isShowing()) showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
            }
        });
    }
}
