/*
 * Prepares a folder for sharing files. _initialize records in _usefileprovider whether the device
 * SDK level is 24 or higher, creates a "shared" subfolder of the internal directory and stores its
 * full path in _sharedfolder. Other code reads these two fields after _initialize; until then they
 * hold the empty defaults set by _class_globals.
 */
package com.norvirix.com;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA once per instance and loads the static sub table once per class, then runs
     * _class_globals to reset both fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.norvirix.com.fileprovider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
            this.getClass().getMethod("_class_globals", com.norvirix.com.fileprovider.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.norvirix.com.main _main = null;
public com.norvirix.com.act_wallet _act_wallet = null;
public com.norvirix.com.mycode _mycode = null;
public com.norvirix.com.act_about _act_about = null;
public com.norvirix.com.act_banned _act_banned = null;
public com.norvirix.com.act_cart _act_cart = null;
public com.norvirix.com.act_cart2 _act_cart2 = null;
public com.norvirix.com.act_freind _act_freind = null;
public com.norvirix.com.act_getservices _act_getservices = null;
public com.norvirix.com.act_help _act_help = null;
public com.norvirix.com.act_home _act_home = null;
public com.norvirix.com.act_listmaker _act_listmaker = null;
public com.norvirix.com.act_login _act_login = null;
public com.norvirix.com.act_luky _act_luky = null;
public com.norvirix.com.act_maker1 _act_maker1 = null;
public com.norvirix.com.act_maker2 _act_maker2 = null;
public com.norvirix.com.act_policy _act_policy = null;
public com.norvirix.com.act_ruls _act_ruls = null;
public com.norvirix.com.act_services _act_services = null;
public com.norvirix.com.act_support _act_support = null;
public com.norvirix.com.act_tracking _act_tracking = null;
public com.norvirix.com.downloader _downloader = null;
public com.norvirix.com.help _help = null;
public com.norvirix.com.lan _lan = null;
public com.norvirix.com.login _login = null;
public com.norvirix.com.starter _starter = null;
public com.norvirix.com.httputils2service _httputils2service = null;
/**
 * Full path of the shared folder, not a relative name; it stays empty until _initialize runs.
 */
public String _sharedfolder = "";
public boolean _usefileprovider = false;
public String  _class_globals() throws Exception{
_sharedfolder = "";
_usefileprovider = false;
return "";
}
// Shared files go to a "shared" folder under DirInternal, which is handed out through the FileProvider from SDK 24 on.
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// For example, SDK level 23 gives false and SDK level 24 or higher gives true.
_usefileprovider = new anywheresoftware.b4a.phone.Phone().getSdkVersion()>=24;
_sharedfolder = anywheresoftware.b4a.objects.streams.File.Combine(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"shared");
// The parent argument is empty because _sharedfolder already holds the full combined path.
anywheresoftware.b4a.objects.streams.File.MakeDir("",_sharedfolder);
return "";
}
/**
 * Returns SubNotFound, so calls go through the reflective sub table.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
