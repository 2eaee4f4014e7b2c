/*
 * Builds a scrollable view that shows text mixed with bitmaps. _creating splits a string at each
 * "(###)" marker into _list_text, then walks that list: each text piece becomes a label, and each
 * marker becomes an image view filled with the next bitmap from the caller's list. Views are
 * stacked downward from _top with 40 px gaps, and the inner panel grows after each one.
 * _listing_img can build that bitmap list from a folder. _initialize must run first so
 * _class_globals creates the wrappers; the style setters then affect the next _creating or the
 * views already added.
 */
package TextImg.s.s;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class godcod_imagetext extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
        /**
         * Static, so every instance shares it; it is filled from the class's methods on the first
         * initialize only.
         */
        private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
        private void innerInitialize(BA _ba) throws Exception {
            // The BA is built only once per instance, but the globals below are reset on every
            // call.
            if (ba == null) {
                ba = new BA(_ba, this, htSubs, "TextImg.s.s.godcod_imagetext");
                if (htSubs == null) {
                    ba.loadHtSubs(this.getClass());
                    htSubs = ba.htSubs;
                }
                
            }
            // Both branches run _class_globals, which puts every field back to its default.
            if (BA.isShellModeRuntimeCheck(ba))
                this.getClass().getMethod("_class_globals", TextImg.s.s.godcod_imagetext.class).invoke(this, new Object[] {null});
            else
                ba.raiseEvent2(null, true, "class_globals", false);
        }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.StringUtils _stringutils = null;
public Object _panelparent = null;
public anywheresoftware.b4a.objects.ActivityWrapper _activityparent = null;
/**
 * Y position in pixels for the next view, starting at 30 and advanced past each added view.
 */
public int _top = 0;
public int _height = 0;
public int _charfristindex = 0;
/**
 * Counts the markers found in the text; it is reset on each _creating.
 */
public int _patern_count = 0;
public int _my_textsize = 0;
public int _my_color = 0;
/**
 * Selects label gravity in _creating: 1 gives RIGHT, 2 gives CENTER, 4 gives LEFT, and any other
 * value keeps the default.
 */
public int _my_direction = 0;
public anywheresoftware.b4a.objects.LabelWrapper _labal = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
public String _alltext = "";
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap = null;
public anywheresoftware.b4a.agraham.reflection.Reflection _reflector = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _my_font = null;
/**
 * Used twice: as the line-spacing multiplier and as the factor on the measured text height.
 */
public float _my_lineheight = 0f;
public anywheresoftware.b4a.objects.collections.List _list_text = null;
public String  _class_globals() throws Exception{
_scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
_panelparent = new Object();
_activityparent = new anywheresoftware.b4a.objects.ActivityWrapper();
_top = (int) (30);
_height = 0;
_charfristindex = (int) (0);
_patern_count = 0;
_my_textsize = (int) (20);
_my_color = anywheresoftware.b4a.keywords.Common.Colors.Black;
_my_direction = (int) (1);
_labal = new anywheresoftware.b4a.objects.LabelWrapper();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_alltext = "";
_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_my_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_my_lineheight = (float) (1.9f);
_list_text = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _color_background(int _colour) throws Exception{
_scrollview1.getPanel().setColor(_colour);
return "";
}
/**
 * Every TextView under the panel fades to the new colour over 500 ms. _my_color is not changed, so
 * a later _creating uses the old colour.
 */
public String  _color_text(int _colour) throws Exception{
BA.IterableList _l = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_l = _scrollview1.getPanel().GetAllViewsRecursive();
{
final int step4 = 1;
final int limit4 = (int) (_l.getSize()-1);
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
if (_l.Get(_i) instanceof android.widget.TextView) { 
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(_l.Get(_i)));
_lb.SetTextColorAnimated((int) (500),_colour);
 };
 }
};
return "";
}
public String  _creating(anywheresoftware.b4a.objects.PanelWrapper _pp,String _alltext1,anywheresoftware.b4a.objects.collections.List _listimg) throws Exception{
String _labaltext = "";
int _i = 0;
float _difference = 0f;
float _increaseratioperpxel = 0f;
// Detaches any scroll view left from an earlier call before a new one is built.
_remove();
_list_text = new anywheresoftware.b4a.objects.collections.List();
_list_text.Initialize();
_patern_count = (int) (0);
// pp only supplies its parent and bounds; the scroll view is added to pp's parent at pp's position
// and size. A parent that is not a BALayout fails the cast.
_panelparent = _pp.getParent();
_activityparent.setObject((anywheresoftware.b4a.BALayout)(_panelparent));
_scrollview1.Initialize2(ba,_pp.getHeight(),"ScrollView");
_activityparent.AddView((android.view.View)(_scrollview1.getObject()),_pp.getLeft(),_pp.getTop(),_pp.getWidth(),_pp.getHeight());
_alltext = _alltext1.trim();
_labaltext = "";
// Split the text at each "(###)" marker; every marker is later replaced by the next image
while (_alltext.indexOf("(###)")!=-1) {
if (_alltext.indexOf("(###)")!=-1) { 
_charfristindex = _alltext.indexOf("(###)");
_patern_count = (int) (_patern_count+1);
_labaltext = _alltext.substring((int) (0),_charfristindex).trim();
// Text before the marker is kept when the marker starts past index 0. A marker at index 0 adds just
// the marker.
if (_charfristindex>0) { 
_list_text.Add((Object)(_labaltext));
_list_text.Add((Object)("(###)"));
 }else {
_list_text.Add((Object)("(###)"));
 };
// Skips the 5 characters of the marker. For "ab(###)cd", the marker is found at 2, so "ab" and the
// marker are added and "cd" remains, which is added after the loop.
_alltext = _alltext.substring((int) (_charfristindex+5)).trim();
 };
 }
;
if (_alltext.length()>0) { 
_list_text.Add((Object)(_alltext));};
_top = (int) (30);
{
final int step103 = 1;
final int limit103 = (int) (_list_text.getSize()-1);
for (_i = (int) (0); (step103 > 0 && _i <= limit103) || (step103 < 0 && _i >= limit103); _i = ((int)(0 + _i + step103))) {
if ((_list_text.Get(_i)).equals((Object)("(###)"))) { 
// When the bitmaps run out, the marker adds nothing.
if (_listimg.getSize()>0) { 
_bitmap.setObject((android.graphics.Bitmap)(_listimg.Get((int) (0))));
// Bitmaps are taken in order from the front, so the caller's list is emptied as markers use it up.
_listimg.RemoveAt((int) (0));
_img.Initialize(ba,"img");
// Placed 5% in from the left, with the width of the scroll view minus 10% and a provisional height
// of 40% of the screen.
_scrollview1.getPanel().AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),_top,(int) (_scrollview1.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),ba));
// Example: a 1000x500 bitmap in an 800 px view gives difference 200 and ratio 10, so it shrinks by
// 20 percent, and the height is 500 - 5*20 = 400.
_difference = (float) (_bitmap.getWidth()-_img.getWidth());
_increaseratioperpxel = (float) ((_bitmap.getWidth()/(double)100));
// Scale the bitmap height by the same ratio the width is shrunk to fit the view
_img.SetLayout(_img.getLeft(),_img.getTop(),_img.getWidth(),(int) (anywheresoftware.b4a.keywords.Common.Abs((_bitmap.getHeight()-(float) ((_bitmap.getHeight()/(double)100))*(float) ((_difference/(double)_increaseratioperpxel))))));
_top = (int) (_top+_img.getHeight()+40);
// The panel must reach the bottom of the last view plus 40 px, or the view can't be scrolled to.
_scrollview1.getPanel().setHeight((int) (_img.getTop()+_img.getHeight()+40));
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img.setBitmap((android.graphics.Bitmap)(_bitmap.getObject()));
 };
 }else {
_labal.Initialize(ba,"labal");
// switchObjectToInt returns the index of the matching value, so cases 0, 1 and 2 stand for 1, 2
// and 4.
switch (BA.switchObjectToInt(_my_direction,(int) (1),(int) (2),(int) (4))) {
case 0: {
_labal.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
 break; }
case 1: {
_labal.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 break; }
case 2: {
_labal.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
 break; }
}
;
_labal.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_labal.setText(BA.ObjectToCharSequence(_list_text.Get(_i)));
_labal.setTextSize((float) (_my_textsize));
// This replaces the black set above.
_labal.setTextColor(_my_color);
_reflector.Target = (Object)(_labal.getObject());
// Calls setLineSpacing(0, _my_lineheight) by reflection, which adds no extra spacing and
// multiplies the line height.
_reflector.RunMethod3("setLineSpacing",BA.NumberToString(0),"java.lang.float",BA.NumberToString(_my_lineheight),"java.lang.float");
// Added with height 0; the real height is set after the typeface so the measurement uses the final
// font.
_scrollview1.getPanel().AddView((android.view.View)(_labal.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),_top,(int) (_scrollview1.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)),(int) (0));
if (_my_font.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_labal.setTypeface(_my_font.getObject());};
// Example: a measured height of 100 px times 1.9 gives a 190 px label.
_height = (int) (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_labal.getObject()),BA.ObjectToCharSequence(_labal.getText()))*_my_lineheight);
_labal.setHeight(_height);
_top = (int) (_top+_labal.getHeight()+40);
_scrollview1.getPanel().setHeight((int) (_labal.getTop()+_labal.getHeight()+40));
 };
 }
};
_scrollview1.setScrollPosition((int) (1000));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Lists the files in Combine(folder, second argument) and loads those ending in .jpg, .png or
 * .bmp, in any letter case, in the order ListFiles gives. On an exception it logs the error and
 * returns the bitmaps loaded up to that point.
 */
public anywheresoftware.b4a.objects.collections.List  _listing_img(String _imgfolder,String _imgpatern) throws Exception{
anywheresoftware.b4a.objects.collections.List _listimgloop = null;
anywheresoftware.b4a.objects.collections.List _listimg = null;
int _i = 0;
_listimgloop = new anywheresoftware.b4a.objects.collections.List();
_listimg = new anywheresoftware.b4a.objects.collections.List();
_listimgloop.Initialize();
_listimg.Initialize();
try {
_listimgloop = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.Combine(_imgfolder,_imgpatern));
{
final int step7 = 1;
final int limit7 = (int) (_listimgloop.getSize()-1);
for (_i = (int) (0); (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))) {
if (BA.ObjectToString(_listimgloop.Get(_i)).toLowerCase().endsWith(".jpg") || BA.ObjectToString(_listimgloop.Get(_i)).toLowerCase().endsWith(".png") || BA.ObjectToString(_listimgloop.Get(_i)).toLowerCase().endsWith(".bmp")) { 
_listimg.Add((Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.Combine(_imgfolder,_imgpatern),BA.ObjectToString(_listimgloop.Get(_i))).getObject()));
 };
 }
};
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("Listing_IMG Error: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)));
 };
return _listimg;
}
/**
 * Does nothing until _creating has initialized the scroll view.
 */
public String  _remove() throws Exception{
if (_scrollview1.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_scrollview1.RemoveView();
_scrollview1.getPanel().setHeight((int) (0));
 };
return "";
}
/**
 * Takes effect on the next _creating; the typeface is applied only if it is initialized.
 */
public String  _text_setting(int _size,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _txt) throws Exception{
_my_font = _txt;
_my_textsize = _size;
return "";
}
/**
 * No subs are delegated here: the sender is recorded and SubNotFound is always returned.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
