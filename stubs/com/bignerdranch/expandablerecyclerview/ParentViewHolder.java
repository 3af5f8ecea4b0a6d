// Stand-in for com.bignerdranch.android:expandablerecyclerview (see model/Parent): the holder of a
// parent row; a click on the row opens or closes its children.
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

public class ParentViewHolder<P extends Parent<C>, C> extends RecyclerView.ViewHolder implements View.OnClickListener {
    P mParent;
    boolean mExpanded;
    ExpandableRecyclerAdapter<P, C, ?, ?> mAdapter;

    public ParentViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public P getParent() {
        return mParent;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    public void onClick(View v) {
        int position = getAdapterPosition();
        if (mAdapter == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        mExpanded = !mExpanded;
        mAdapter.setExpanded(position, mExpanded);
    }
}
