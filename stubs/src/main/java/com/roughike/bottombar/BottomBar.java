// Stand-in for BottomBar of the BottomBar library (com.roughike:bottom-bar), which no registry here
// serves: only the members this app calls. A row whose child views are the tabs, each known by its
// view id: the first is selected at the start; tapping another selects it. The listener hears of
// each selection, and of the selected tab when it is set.
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BottomBar extends LinearLayout {
    private OnTabSelectListener listener;
    private int currentTabId = View.NO_ID;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (currentTabId == View.NO_ID) {
            currentTabId = child.getId();
        }
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View tab) {
                if (tab.getId() != currentTabId) {
                    currentTabId = tab.getId();
                    if (listener != null) {
                        listener.onTabSelected(currentTabId);
                    }
                }
            }
        });
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
        if (listener != null && currentTabId != View.NO_ID) {
            listener.onTabSelected(currentTabId);
        }
    }
}
