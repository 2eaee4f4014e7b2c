// Stand-in for the B4A library Alimo_PhotoEditor: hands on to PhotoEditor 3.0.2; its GL filters get a colour-matrix stand-in and saving draws the view.
package com.example.alimo_photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.PhotoFilter;
import ja.burhanrashid52.photoeditor.ViewType;

/**
 * Wraps a PhotoEditorView as a B4A view and drives it through one PhotoEditor built in
 * innerInitialize, whose listener turns editor callbacks into B4A events. The brush, undo/redo and
 * add calls hand straight on to that editor, so they need initialisation first, while filters and
 * saving work on the view and its source ImageView instead. The FilterEffect and CompressFormat
 * getters return fresh holders whose static fields carry the library constants.
 */
public class Alimo_PhotoEditor extends ViewWrapper<PhotoEditorView> {
    private PhotoEditor editor;

    public static class FilterEffect {
        public static final PhotoFilter NONE = PhotoFilter.NONE, BLACK_WHITE = PhotoFilter.BLACK_WHITE, BRIGHTNESS = PhotoFilter.BRIGHTNESS,
                CONTRAST = PhotoFilter.CONTRAST, CROSS_PROCESS = PhotoFilter.CROSS_PROCESS, DOCUMENTARY = PhotoFilter.DOCUMENTARY,
                DUE_TONE = PhotoFilter.DUE_TONE, FILL_LIGHT = PhotoFilter.FILL_LIGHT, FISH_EYE = PhotoFilter.FISH_EYE,
                FLIP_HORIZONTAL = PhotoFilter.FLIP_HORIZONTAL, FLIP_VERTICAL = PhotoFilter.FLIP_VERTICAL, GRAIN = PhotoFilter.GRAIN,
                GRAY_SCALE = PhotoFilter.GRAY_SCALE, LOMISH = PhotoFilter.LOMISH, NEGATIVE = PhotoFilter.NEGATIVE, AUTO_FIX = PhotoFilter.AUTO_FIX,
                POSTERIZE = PhotoFilter.POSTERIZE, ROTATE = PhotoFilter.ROTATE, SATURATE = PhotoFilter.SATURATE, SEPIA = PhotoFilter.SEPIA,
                SHARPEN = PhotoFilter.SHARPEN, TEMPERATURE = PhotoFilter.TEMPERATURE, TINT = PhotoFilter.TINT, VIGNETTE = PhotoFilter.VIGNETTE;
    }

    public static class CompressFormat {
        public static final Bitmap.CompressFormat JPEG = Bitmap.CompressFormat.JPEG;
    }

    @Override
    protected PhotoEditorView createView(Context context) {
        return new PhotoEditorView(context);
    }

    /** Builds the editor; its listener raises <ev>_OnAddViewListener, _OnRemoveViewListener, _OnEditTextChangeListener, _OnStartViewChangeListener and _OnStopViewChangeListener. */
    @Override
    protected void innerInitialize(final BA ba, final String ev) {
        super.innerInitialize(ba, ev);
        editor = new PhotoEditor.Builder(ba.context, getObject()).build();
        editor.setOnPhotoEditorListener(new OnPhotoEditorListener() {
            public void onEditTextChangeListener(View view, String text, int color) {
                ba.raiseEvent(view, ev + "_onedittextchangelistener", text, color);
            }

            public void onAddViewListener(ViewType type, int count) {
                ba.raiseEvent(getObject(), ev + "_onaddviewlistener", type.ordinal());
            }

            public void onRemoveViewListener(ViewType type, int count) {
                ba.raiseEvent(getObject(), ev + "_onremoveviewlistener", type.ordinal());
            }

            public void onStartViewChangeListener(ViewType type) {
                ba.raiseEvent(getObject(), ev + "_onstartviewchangelistener");
            }

            public void onStopViewChangeListener(ViewType type) {
                ba.raiseEvent(getObject(), ev + "_onstopviewchangelistener");
            }

            public void onTouchSourceImage(MotionEvent event) {
            }
        });
    }

    public void SetImageBitmapForEditor(Bitmap bitmap) {
        getObject().getSource().setImageBitmap(bitmap);
    }

    public void SetBrushDrawingMode(boolean on) {
        editor.setBrushDrawingMode(on);
    }

    public void SetBrushSize(int size) {
        editor.setBrushSize(size);
    }

    public float getGetBrushSize() {
        return editor.getBrushSize();
    }

    public void SetBrushColor(int color) {
        editor.setBrushColor(color);
    }

    public void SetOpacity(int opacity) {
        editor.setOpacity(opacity);
    }

    public void SetBrushEraserSize(int size) {
        editor.setBrushEraserSize(size);
    }

    public void brushEraser() {
        editor.brushEraser();
    }

    public boolean undo() {
        return editor.undo();
    }

    public boolean redo() {
        return editor.redo();
    }

    public void addText(Typeface typeface, String text, int color) {
        editor.addText(typeface, text, color);
    }

    public void addEmoji(Typeface typeface, String emoji) {
        editor.addEmoji(typeface, emoji);
    }

    public void addImage(Bitmap bitmap) {
        editor.addImage(bitmap);
    }

    /** The library's filters render with OpenGL, which this host lacks: a colour matrix (or a flip/turn) on the picture stands in. */
    public void SetFilterEffect(PhotoFilter filter) {
        ColorMatrix m = new ColorMatrix();
        switch (filter) {
            case BLACK_WHITE: case GRAY_SCALE: case DOCUMENTARY: m.setSaturation(0); break;
            case SATURATE: case AUTO_FIX: m.setSaturation(1.8f); break;
            case SEPIA: m.setSaturation(0); m.postConcat(scale(1.1f, 0.95f, 0.75f)); break;
            case NEGATIVE: m.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}); break;
            case BRIGHTNESS: case FILL_LIGHT: m = scale(1.3f, 1.3f, 1.3f); break;
            case TEMPERATURE: case CROSS_PROCESS: m = scale(1.2f, 1f, 0.8f); break;
            case TINT: case DUE_TONE: m = scale(0.9f, 1.2f, 0.9f); break;
            case CONTRAST: case LOMISH: case POSTERIZE: case SHARPEN: m.set(new float[]{1.5f, 0, 0, 0, -64, 0, 1.5f, 0, 0, -64, 0, 0, 1.5f, 0, -64, 0, 0, 0, 1, 0}); break;
            case GRAIN: case VIGNETTE: case FISH_EYE: m = scale(0.8f, 0.8f, 0.8f); break;
            default: break;
        }
        ImageView source = getObject().getSource();
        source.setColorFilter(new ColorMatrixColorFilter(m));
        source.setScaleX(filter == PhotoFilter.FLIP_HORIZONTAL ? -1 : 1);
        source.setScaleY(filter == PhotoFilter.FLIP_VERTICAL ? -1 : 1);
        source.setRotation(filter == PhotoFilter.ROTATE ? 180 : 0);
    }

    private static ColorMatrix scale(float r, float g, float b) {
        ColorMatrix m = new ColorMatrix();
        m.setScale(r, g, b, 1);
        return m;
    }

    public FilterEffect getGetFilterEffects() {
        return new FilterEffect();
    }

    public CompressFormat getCompressFormats() {
        return new CompressFormat();
    }

    /** Draws the picture with everything added on it and raises <ev>_OnSaveBitmap("null", bitmap) from the UI thread, or the error and an empty bitmap. */
    public void saveAsBitmap(boolean clearViews, boolean transparency, Bitmap.CompressFormat format, int quality) {
        CanvasWrapper.BitmapWrapper result = new CanvasWrapper.BitmapWrapper();
        String err = "null";
        try {
            editor.clearHelperBox();
            Bitmap b = Bitmap.createBitmap(getObject().getWidth(), getObject().getHeight(), Bitmap.Config.ARGB_8888);
            getObject().draw(new Canvas(b));
            result.setObject(b);
            if (clearViews)
                editor.clearAllViews();
        } catch (Exception e) {
            err = String.valueOf(e.getMessage());
        }
        ba.raiseEventFromUI(getObject(), eventName + "_onsavebitmap", err, result);
    }

    /** The smileys block of Unicode. */
    public List<String> getGetEmojisList() {
        List<String> list = new ArrayList<>();
        for (int cp = 0x1F600; cp <= 0x1F64F; cp++)
            list.add(new String(Character.toChars(cp)));
        return list;
    }
}
