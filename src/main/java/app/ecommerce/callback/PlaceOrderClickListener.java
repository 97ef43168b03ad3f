/*
 * Validates the billing form and drives checkout. If a required field is empty or no address type
 * is chosen, a Snackbar message ends the click. A valid form toggles the payment bottom sheet.
 * Opening the sheet also binds the pay button, which either launches Razorpay Checkout for the
 * subtotal or posts a cash-on-delivery order whose reply goes to BillingPlaceOrderCallback. All
 * values are read from the EcommerceBilling views at the moment of each click.
 */
package app.ecommerce.callback;

import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.ecommerce.EcommerceBilling;
import com.razorpay.Checkout;

import org.json.JSONObject;

import app.api.ApiClient;

/**
 * Place order for the chargeable
 * amount of money
 */
public final class PlaceOrderClickListener implements View.OnClickListener
{
    public final EcommerceBilling billing;

    public PlaceOrderClickListener(EcommerceBilling billing)
    {
        this.billing = billing;
    }


    @Override
    public final void onClick(View view)
    {
        // The checks run in a fixed order and only the first failing one is reported; with street
        // and city both empty, only the street message shows. A selected type equal to the text
        // "Address Type" counts as no choice.
        if (TextUtils.isEmpty(billing.houseNoInput.getText().toString()))
            Snackbar.make(billing.rootLayout, "Enter your house no / building name", Snackbar.LENGTH_LONG).show();

        else if (TextUtils.isEmpty(billing.streetInput.getText().toString()))
            Snackbar.make(billing.rootLayout, "Enter your street address", Snackbar.LENGTH_LONG).show();

        else if (TextUtils.isEmpty(billing.shippingInput.getText().toString()))
            Snackbar.make(billing.rootLayout, "Enter your shipping address", Snackbar.LENGTH_LONG).show();

        else if (TextUtils.isEmpty(billing.pincodeInput.getText().toString()))
            Snackbar.make(billing.rootLayout, "Enter your pincode", Snackbar.LENGTH_LONG).show();

        else if (TextUtils.isEmpty(billing.areaInput.getText().toString()))
            Snackbar.make(billing.rootLayout, "Enter your area", Snackbar.LENGTH_LONG).show();

        else if (TextUtils.isEmpty(billing.cityInput.getText().toString()))
            Snackbar.make(billing.rootLayout, "Enter your city", Snackbar.LENGTH_LONG).show();

        else if (billing.typeSpinner.getSelectedItem().equals("Address Type"))
            Snackbar.make(billing.rootLayout, "Please select address type", Snackbar.LENGTH_LONG).show();

        else
        {
            /* show the payment method sheet, or hide it if already expanded */

            if (billing.bottomSheet.getState() != BottomSheetBehavior.STATE_EXPANDED)
            {
                // Any state other than expanded, including collapsed or hidden, expands the sheet
                // and rebinds payment.
                billing.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);

                // The three payment views are looked up each time the sheet opens, and the pay
                // handler below captures them.
                final CheckBox razorPay = billing.findViewById(R.id.razor_pay);
                final CheckBox cod = billing.findViewById(R.id.cod);
                final Button pay = billing.findViewById(R.id.btn_pay);

                // setOnClickListener replaces the previous handler, so opening the sheet several
                // times still leaves exactly one pay handler, bound to the views just looked up.
                pay.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v) {

                        // Razorpay is tested before COD, so if both boxes are ticked the online
                        // payment wins and COD is unticked.
                        if (razorPay.isChecked())
                        {
                            cod.setChecked(false);
                            final Checkout checkout = new Checkout();
                            final String total = billing.subTotalText.getText().toString();
                            // The first two characters of the subtotal text are dropped and the
                            // rest must parse as a number; "Rs250" gives "250".
                            final String actualTotal = total.substring(2, billing.subTotalText.getText().length());
                            // Multiplying by 100 gives the amount in the smallest INR unit, which
                            // Checkout takes, so 250 becomes 25000.0. The parse sits outside the
                            // try, so non-numeric text throws out of onClick and is not caught
                            // below.
                            final double amount = Double.parseDouble(actualTotal) * 100;

                            try
                            {
                                JSONObject options = new JSONObject();
                                options.put("name", "Razorpay Corp");
                                options.put("description", "Online Course Store");
                                options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
                                options.put("currency", "INR");
                                options.put("amount", amount);

                                JSONObject preFill = new JSONObject();
                                preFill.put("email", "");
                                preFill.put("contact", "");

                                options.put("prefill", preFill);

                                // open() starts the Razorpay payment screen over the billing
                                // activity, and the result of the payment does not come back to
                                // this listener.
                                checkout.open(billing, options);

                            } catch (Exception e) {
                                // Errors from building the options or opening checkout are only
                                // printed, and the user sees no message.
                                e.printStackTrace();
                            }
                        }
                        else if (cod.isChecked())
                        {
                            razorPay.setChecked(false);

                            /* Place a cash on delivery order */

                            billing.progressBar.setVisibility(View.VISIBLE);
                            // The device's ANDROID_ID is passed as the first order argument.
                            final String id = Settings.Secure.getString(billing.billingActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
                            final String username = billing.usernameInput.getText().toString();
                            final String contact = billing.contactInput.getText().toString();
                            final String email = billing.emailInput.getText().toString();
                            // The country is fixed to "India", matching the INR currency used for
                            // online payment.
                            final String shippingCountry = "India";
                            final String shippingState = billing.stateSpinner.getSelectedItem().toString();
                            final String shippingCity = billing.cityInput.getText().toString();
                            final String shippingArea = billing.areaInput.getText().toString();
                            final String shippingPincode = billing.pincodeInput.getText().toString();
                            final String shippingAddress = billing.shippingInput.getText().toString();
                            final String addressType = billing.typeSpinner.getSelectedItem().toString();
                            final String total_qty = billing.totalQtyText.getText().toString();
                            final String number_of_items = billing.totalItemsText.getText().toString();
                            final String total_price = billing.subTotalText.getText().toString();
                            // For cash on delivery the literal "COD" fills the transaction id.
                            final String transaction_id = "COD";

                            // Arguments are positional strings, so this order must stay in step
                            // with placeEcoOrder's parameters.
                            ApiClient.getApi().placeEcoOrder(id, username, email, contact, shippingCountry, shippingState, shippingCity, shippingArea, shippingPincode,
                                    shippingAddress, addressType, total_qty, number_of_items, total_price, transaction_id).enqueue(new BillingPlaceOrderCallback(billing));
                        }
                        else {
                            // With neither box ticked, the user is prompted and both boxes are
                            // reset.
                            Snackbar.make(billing.rootLayout, "Please select payment method", Snackbar.LENGTH_LONG).show();
                            razorPay.setChecked(false);
                            cod.setChecked(false);
                        }
                    }
                });
            }
            else
                billing.bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }
}
