// Stand-in for StickyHeaders' SectioningAdapter: maps adapter positions to section headers, items and footers.
package com.dalnobex.recycler.libs.stickyheder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class SectioningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER = 0, ITEM = 1, FOOTER = 2;
    /** One {kind, section, item} per adapter position. */
    private final List<int[]> rows = new ArrayList<>();
    private final Set<Integer> collapsed = new HashSet<>();
    private boolean stale = true;

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract int getNumberOfSections();

    public abstract int getNumberOfItemsInSection(int sectionIndex);

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    public int getSectionHeaderUserType(int sectionIndex) {
        return 0;
    }

    public int getSectionFooterUserType(int sectionIndex) {
        return 0;
    }

    public int getSectionItemUserType(int sectionIndex, int itemIndex) {
        return 0;
    }

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType);

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType);

    public abstract FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerUserType);

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType);

    public abstract void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType);

    public abstract void onBindFooterViewHolder(FooterViewHolder viewHolder, int sectionIndex, int footerUserType);

    private List<int[]> rows() {
        if (stale) {
            stale = false;
            rows.clear();
            for (int s = 0; s < getNumberOfSections(); s++) {
                if (doesSectionHaveHeader(s))
                    rows.add(new int[]{HEADER, s, 0});
                if (!collapsed.contains(s))
                    for (int i = 0; i < getNumberOfItemsInSection(s); i++)
                        rows.add(new int[]{ITEM, s, i});
                if (doesSectionHaveFooter(s))
                    rows.add(new int[]{FOOTER, s, 0});
            }
        }
        return rows;
    }

    @Override
    public int getItemCount() {
        return rows().size();
    }

    /** The kind in the low byte, the user type above it. */
    @Override
    public int getItemViewType(int position) {
        int[] r = rows().get(position);
        int user = r[0] == HEADER ? getSectionHeaderUserType(r[1]) : r[0] == FOOTER ? getSectionFooterUserType(r[1]) : getSectionItemUserType(r[1], r[2]);
        return (user << 8) | r[0];
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int kind = viewType & 0xff, user = viewType >> 8;
        return kind == HEADER ? onCreateHeaderViewHolder(parent, user) : kind == FOOTER ? onCreateFooterViewHolder(parent, user) : onCreateItemViewHolder(parent, user);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] r = rows().get(position);
        int user = getItemViewType(position) >> 8;
        if (r[0] == HEADER)
            onBindHeaderViewHolder((HeaderViewHolder) holder, r[1], user);
        else if (r[0] == FOOTER)
            onBindFooterViewHolder((FooterViewHolder) holder, r[1], user);
        else
            onBindItemViewHolder((ItemViewHolder) holder, r[1], r[2], user);
    }

    /** Adapter position of the header of the section this position is in, or NO_POSITION when it has none. */
    public int getHeaderPosition(int adapterPosition) {
        if (adapterPosition < 0 || adapterPosition >= rows().size())
            return RecyclerView.NO_POSITION;
        int section = rows.get(adapterPosition)[1];
        for (int p = adapterPosition; p >= 0 && rows.get(p)[1] == section; p--)
            if (rows.get(p)[0] == HEADER)
                return p;
        return RecyclerView.NO_POSITION;
    }

    public boolean isSectionCollapsed(int sectionIndex) {
        return collapsed.contains(sectionIndex);
    }

    public void setSectionIsCollapsed(int sectionIndex, boolean isCollapsed) {
        if (isCollapsed)
            collapsed.add(sectionIndex);
        else
            collapsed.remove(sectionIndex);
        notifyAllSectionsDataSetChanged();
    }

    /** Every change re-reads the sections and rebinds the list. */
    public void notifyAllSectionsDataSetChanged() {
        stale = true;
        notifyDataSetChanged();
    }

    /**
     * This method and every notifySection method below rebuild the whole list through
     * notifyDataSetChanged, so no insert, remove or change animation runs. The library instead
     * reports the exact adapter positions that changed.
     */
    public void notifySectionDataSetChanged(int sectionIndex) {
        notifyAllSectionsDataSetChanged();
    }

    public void notifySectionInserted(int sectionIndex) {
        notifyAllSectionsDataSetChanged();
    }

    public void notifySectionRemoved(int sectionIndex) {
        notifyAllSectionsDataSetChanged();
    }

    public void notifySectionFooterChanged(int sectionIndex) {
        notifyAllSectionsDataSetChanged();
    }

    public void notifySectionFooterInserted(int sectionIndex) {
        notifyAllSectionsDataSetChanged();
    }

    public void notifySectionFooterRemoved(int sectionIndex) {
        notifyAllSectionsDataSetChanged();
    }

    public void notifySectionItemChanged(int sectionIndex, int itemIndex) {
        notifyAllSectionsDataSetChanged();
    }

    public void notifySectionItemInserted(int sectionIndex, int itemIndex) {
        notifyAllSectionsDataSetChanged();
    }

    public void notifySectionItemRemoved(int sectionIndex, int itemIndex) {
        notifyAllSectionsDataSetChanged();
    }

    public void notifySectionItemRangeInserted(int sectionIndex, int fromItemIndex, int count) {
        notifyAllSectionsDataSetChanged();
    }

    public void notifySectionItemRangeRemoved(int sectionIndex, int fromItemIndex, int count) {
        notifyAllSectionsDataSetChanged();
    }
}
