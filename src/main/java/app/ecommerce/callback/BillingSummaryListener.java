/*
 * Copies the billing address fields of EcommerceBilling into its shipping field while the location
 * checkbox is checked, and empties the shipping field when it is unchecked. It keeps only the
 * activity reference and reads every view from it at the moment the box changes.
 */
package app.ecommerce.callback;

import android.widget.CompoundButton;

import com.zalririx.vcec.activities.ecommerce.EcommerceBilling;

/**
 * Callback for handling checked event
 * of checkbox
 */

public final class BillingSummaryListener implements CompoundButton.OnCheckedChangeListener
{
    public final EcommerceBilling billing;

    public BillingSummaryListener(EcommerceBilling billing)
    {
        this.billing = billing;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        String houseNo, street, shippingAddress, area, pincode, city, state;

        if (billing.locationCheckBox.isChecked())
        {
            houseNo = billing.houseNoInput.getText().toString();
            street = billing.streetInput.getText().toString();
            pincode = billing.pincodeInput.getText().toString();
            area = billing.areaInput.getText().toString();
            city = billing.cityInput.getText().toString();
            state = billing.stateSpinner.getSelectedItem().toString();
            // Example: house "4B", street "Lake St", area "North", city "Town", pincode "111" and
            // state "S" give "4B    Lake St North Town 111 S", with four spaces after the house
            // number and the pincode before the state.
            shippingAddress = houseNo + "    " + street + " " + area+ " " + city + " " + pincode + " " +state;
            billing.shippingInput.setText(shippingAddress);
        }
        else {
            shippingAddress = "";
            billing.shippingInput.setText(shippingAddress);
        }
    }
}
