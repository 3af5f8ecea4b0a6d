// Stand-in for com.bignerdranch.android:expandablerecyclerview (see model/Parent): shows each parent
// row followed, while it is expanded, by its child rows.
package com.bignerdranch.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.List;

/**
 * The library adapter also offers expandParent, collapseParent, an expand and collapse listener,
 * saved expansion state and notifyParent and notifyChild methods. This stub has none of them, so
 * the rows are built once from the list given here and change only when a parent row is clicked.
 */
public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C, PVH extends ParentViewHolder<P, C>, CVH extends ChildViewHolder<C>>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_PARENT = 0;
    public static final int TYPE_CHILD = 1;

    protected List<P> mParentList;
    /** One entry per shown row: {parent index, child index or -1 for the parent row}. */
    private final List<int[]> mRows = new ArrayList<>();
    private final List<P> mExpanded = new ArrayList<>();

    public ExpandableRecyclerAdapter(List<P> parentList) {
        mParentList = parentList;
        for (int i = 0; i < parentList.size(); i++) {
            P parent = parentList.get(i);
            mRows.add(new int[]{i, -1});
            if (parent.isInitiallyExpanded()) {
                mExpanded.add(parent);
                for (int j = 0; j < parent.getChildList().size(); j++) {
                    mRows.add(new int[]{i, j});
                }
            }
        }
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int parentPosition, P parent);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int parentPosition, int childPosition, C child);

    public List<P> getParentList() {
        return mParentList;
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The library adapter lets subclasses pick view types through getParentViewType and
        // getChildViewType; here the types are fixed at 0 and 1.
        return mRows.get(position)[1] < 0 ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return viewType == TYPE_PARENT ? onCreateParentViewHolder(viewGroup, viewType) : onCreateChildViewHolder(viewGroup, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] row = mRows.get(position);
        P parent = mParentList.get(row[0]);
        if (row[1] < 0) {
            PVH parentHolder = (PVH) holder;
            parentHolder.mParent = parent;
            parentHolder.mExpanded = mExpanded.contains(parent);
            parentHolder.mAdapter = this;
            onBindParentViewHolder(parentHolder, row[0], parent);
        } else {
            CVH childHolder = (CVH) holder;
            C child = parent.getChildList().get(row[1]);
            childHolder.mChild = child;
            onBindChildViewHolder(childHolder, row[0], row[1], child);
        }
    }

    /** Shows or hides the children of the parent row at this adapter position. */
    void setExpanded(int position, boolean expand) {
        int parentIndex = mRows.get(position)[0];
        P parent = mParentList.get(parentIndex);
        int count = parent.getChildList().size();
        if (expand && !mExpanded.contains(parent)) {
            mExpanded.add(parent);
            for (int j = 0; j < count; j++) {
                mRows.add(position + 1 + j, new int[]{parentIndex, j});
            }
            notifyItemRangeInserted(position + 1, count);
        } else if (!expand && mExpanded.remove(parent)) {
            for (int j = 0; j < count; j++) {
                mRows.remove(position + 1);
            }
            notifyItemRangeRemoved(position + 1, count);
        }
    }
}
