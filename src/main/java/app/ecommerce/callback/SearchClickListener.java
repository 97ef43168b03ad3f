/*
 * Opens the EcommerceSearch screen from the home activity on each click, passing no extras and
 * without finishing home.
 */
package app.ecommerce.callback;

import android.content.Intent;
import android.view.View;

import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.activities.ecommerce.EcommerceSearch;

public final class SearchClickListener implements View.OnClickListener
{
    public final EcommerceHome home;

    public SearchClickListener(EcommerceHome home)
    {
        this.home = home;
    }

    @Override
    public final void onClick(View view)
    {
        home.startActivity(new Intent(home, EcommerceSearch.class));
    }
}
