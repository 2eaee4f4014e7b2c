// Stand-in for the B4A runtime's Regex: java.util.regex behind B4A's names.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.regex.Pattern;

public class Regex {
    public static boolean IsMatch(String pattern, String text) {
        return Pattern.matches(pattern, text);
    }

    public static MatcherWrapper Matcher(String pattern, String text) {
        return AbsObjectWrapper.ConvertToWrapper(new MatcherWrapper(), Pattern.compile(pattern).matcher(text));
    }

    public static String[] Split(String pattern, String text) {
        return text.split(pattern);
    }

    /**
     * Only Find exists here; B4A's Matcher also has Match, Group, GetStart and GetEnd.
     */
    public static class MatcherWrapper extends AbsObjectWrapper<java.util.regex.Matcher> {
        public boolean Find() {
            return getObject().find();
        }
    }
}
