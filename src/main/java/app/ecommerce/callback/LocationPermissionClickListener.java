/*
 * On each click it asks for fine and coarse location permissions, then installs a checked-change
 * listener on the billing location checkbox that builds a comma-separated shipping address. The
 * click itself does not fill the address; the address is written or cleared the next time the box
 * is toggled. The permission answer goes to the billing activity under request code 200.
 */
package app.ecommerce.callback;

import android.Manifest;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalririx.vcec.activities.ecommerce.EcommerceBilling;

/**
 * Click listener that requests the location permissions and
 * fills the shipping address when the checkbox is checked
 */
public final class LocationPermissionClickListener implements View.OnClickListener
{
    public final EcommerceBilling billing;

    public LocationPermissionClickListener(EcommerceBilling billing)
    {
        this.billing = billing;
    }

    @Override
    public final void onClick(View v)
    {
        int defaultValue = EcommerceBilling.DEFAULT_CODE;

        /* Request location permission. */

        ContextCompat.checkSelfPermission(billing.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        ContextCompat.checkSelfPermission(billing.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
        // requestPermissions returns at once, and the user's choice comes back later through the
        // activity, matched by code 200.
        ActivityCompat.requestPermissions(billing, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 200);

        /* Fill the shipping address if checked */

        billing.locationCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            // This listener replaces any earlier checked-change listener on the box, and each
            // further click replaces it again with an identical one.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                String houseNo, street, shippingAddress, area, pincode, city, state;

                // House number, street, area, city, state and pincode are copied, separated by
                // commas.
                if (billing.locationCheckBox.isChecked())
                {
                    houseNo = billing.houseNoInput.getText().toString();
                    street = billing.streetInput.getText().toString();
                    pincode = billing.pincodeInput.getText().toString();
                    area = billing.areaInput.getText().toString();
                    city = billing.cityInput.getText().toString();
                    state = billing.stateSpinner.getSelectedItem().toString();

                    // Example: "4B", "Lake St", "North", "Town", state "S" and pincode "111" give
                    // "4B, Lake St, North, Town, S, 111".
                    shippingAddress = houseNo + ", " + street + ", " + area + ", " + city + ", " + state + ", " + pincode;

                    billing.shippingInput.setText(shippingAddress);
                }
                else
                    billing.shippingInput.setText("");

            }
        });
    }
}
