/*
 * Opens the drawer of the given DrawerLayout from its start edge (left in left-to-right layouts,
 * right in right-to-left) each time the view it is attached to is clicked.
 */
package com.zalririx.vcec.activities.learning;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

final public class DrawerOpenListener implements View.OnClickListener {
    public final DrawerLayout drawerLayout;

    public DrawerOpenListener(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final void onClick(View v) {
        drawerLayout.openDrawer(GravityCompat.START);
    }
}
