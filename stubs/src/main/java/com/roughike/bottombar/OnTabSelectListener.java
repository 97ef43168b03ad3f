// Stand-in for OnTabSelectListener of the BottomBar library (com.roughike:bottom-bar), which no
// registry here serves.
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
