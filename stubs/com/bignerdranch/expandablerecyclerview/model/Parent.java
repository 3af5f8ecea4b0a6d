// Stand-in for com.bignerdranch.android:expandablerecyclerview (served only as a build against the
// pre-AndroidX support RecyclerView, which this AndroidX app cannot use): a row that holds child rows.
package com.bignerdranch.expandablerecyclerview.model;

import java.util.List;

public interface Parent<C> {
    List<C> getChildList();

    boolean isInitiallyExpanded();
}
