/*
 * Holds the suffix strings that name B4A subs; each value is an underscore followed by its field
 * name in lower case, so prefix "rv" with getItemCount gives "rv_getitemcount". The constants are
 * listed in ASCII order of field name, which puts the capitalised On… names before the lower-case
 * ones.
 */
package com.dalnobex.recycler.utils;

/** Event suffixes: appended to the lower-cased event prefix they name the B4A sub (prefix_suffix). */
public class EventsClass {
    /**
     * Click events for swipe content, section footer, header, item, long click and section item;
     * their values are lower-case even though their field names are capitalised.
     */
    public static final String OnContentClick = "_oncontentclick";
    public static final String OnFooterClick = "_onfooterclick";
    public static final String OnHeaderClick = "_onheaderclick";
    public static final String OnItemClick = "_onitemclick";
    public static final String OnItemLongClick = "_onitemlongclick";
    public static final String OnSectionItemClick = "_onsectionitemclick";
    /**
     * From here the field names start in lower case, and each value is that name lower-cased, e.g.
     * doesSectionHaveFooter gives "_doessectionhavefooter".
     */
    public static final String doesSectionHaveFooter = "_doessectionhavefooter";
    public static final String doesSectionHaveHeader = "_doessectionhaveheader";
    public static final String getItemCount = "_getitemcount";
    public static final String getItemViewType = "_getitemviewtype";
    public static final String getNumberOfItemsInSection = "_getnumberofitemsinsection";
    public static final String getNumberOfSections = "_getnumberofsections";
    public static final String getSectionFooterType = "_getsectionfootertype";
    public static final String getSectionHeaderType = "_getsectionheadertype";
    public static final String getSectionItemType = "_getsectionitemtype";
    public static final String getSectionName = "_getsectionname";
    public static final String getSections = "_getsections";
    public static final String getSpanSize = "_getspansize";
    public static final String getViewTypeHeight = "_getviewtypeheight";
    public static final String onBindFooterViewHolder = "_onbindfooterviewholder";
    public static final String onBindHeaderViewHolder = "_onbindheaderviewholder";
    public static final String onBindItemViewHolder = "_onbinditemviewholder";
    /**
     * onBindViewHolder and onCreateViewHolder serve plain rows, while the Footer, Header and Item
     * variants around them serve sectioned lists.
     */
    public static final String onBindViewHolder = "_onbindviewholder";
    public static final String onCardSwiped = "_oncardswiped";
    public static final String onCardSwiping = "_oncardswiping";
    public static final String onCreateFooterViewHolder = "_oncreatefooterviewholder";
    public static final String onCreateHeaderViewHolder = "_oncreateheaderviewholder";
    public static final String onCreateItemViewHolder = "_oncreateitemviewholder";
    public static final String onCreateViewHolder = "_oncreateviewholder";
    public static final String onCurrentItemChanged = "_oncurrentitemchanged";
    public static final String onGraphItemClick = "_ongraphitemclick";
    public static final String onMoved = "_onmoved";
    public static final String onPageScrolled = "_onpagescrolled";
    /**
     * The value is the field name fully lower-cased, so "Pickerselected" and "pickerselected" give
     * the same "_onpickerselectedview".
     */
    public static final String onPickerselectedView = "_onpickerselectedview";
    public static final String onRecyclerScroll = "_onrecyclerscroll";
    public static final String onRefresh = "_onrefresh";
    public static final String onScrollStateChanged = "_onscrollstatechanged";
    public static final String onSwiped = "_onswiped";
}
