/*
 * Shows a seller's company and bank details form, prefilled from the server and sent back on
 * submit. onCreateView reads the seller id, binds the eight text fields, the progress bar and the
 * root layout to public fields, then starts the profile request. SellerProfileCallback writes the
 * reply into those fields. The submit button checks the fields in a fixed order and sends all
 * eight values; CompanyInfoUpdateCallback hides the progress bar and reloads the profile. Both
 * callbacks reach into these public fields directly, so the fields must be bound before either
 * request is enqueued.
 */
package app.orders;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.ecommerce.Seller.SellerProfileItem;

import java.util.ArrayList;

import app.api.ApiClient;

public class SellerCompanyInfoFragment extends androidx.fragment.app.Fragment {



    /**
     * Read from the "sellerLogin" preferences in onCreateView; it is the empty string when no
     * "seller_id" is stored, and that value is then sent to both requests unchanged.
     */
    public String sellerId;

    public FloatingActionButton submitButton;
    /**
     * Holds the items of the latest profile reply; SellerProfileCallback clears it and adds the
     * new items, and the form uses only the first one.
     */
    public ArrayList<SellerProfileItem> sellerProfiles;
    public EditText companyName;
    public EditText yearOfReg;
    public EditText gstNo;
    public EditText storeAddress;
    public EditText accountHolderName;
    public EditText accountNo;
    public EditText branchName;
    public EditText ifscCode;

    /**
     * Anchor view for the snackbars that CompanyInfoUpdateCallback shows.
     */
    public RelativeLayout layoutRoot;
    public ProgressBar progressBar;

    public SellerCompanyInfoFragment() {

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seller_company_info, container, false);




        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("sellerLogin", Context.MODE_PRIVATE);
        // Read before the profile request below, since that request needs the id.
        sellerId = sharedPreferences.getString("seller_id", "");

        // Created before the profile request is enqueued, because its callback clears and adds to
        // this list.
        sellerProfiles = new ArrayList<>();
        companyName = view.findViewById(R.id.et_company_name);
        yearOfReg = view.findViewById(R.id.et_year_reg);
        gstNo = view.findViewById(R.id.et_gst_no);
        storeAddress = view.findViewById(R.id.et_store_address);

        accountHolderName = view.findViewById(R.id.et_holder_name);
        accountNo =view.findViewById(R.id.et_account_no);
        branchName = view.findViewById(R.id.et_branch_name);
        ifscCode= view.findViewById(R.id.et_ifsc_code);

        submitButton = view.findViewById(R.id.fab_submit);

        layoutRoot = view.findViewById(R.id.rv_layout);

        progressBar = (ProgressBar) view.findViewById(R.id.progress);

        // Enqueued only after every view is bound, because the reply sets text on these fields;
        // anything typed before it arrives is overwritten if the reply carries a profile.
        ApiClient.getApiService().getSellerProfile(sellerId)
                .enqueue(new SellerProfileCallback(SellerCompanyInfoFragment.this));

        submitButton.setOnClickListener(v -> {

            String companyNameText = companyName.getText().toString();
            String yearOfRegText = yearOfReg.getText().toString();
            String gstNoText = gstNo.getText().toString();
            String storeAddressText = storeAddress.getText().toString();
            String accountHolderNameText = accountHolderName.getText().toString();
            String accountNoText = accountNo.getText().toString();
            String branchNameText = branchName.getText().toString();
            String ifscCodeText = ifscCode.getText().toString();

            // Only the first empty field in this order gets an error and focus, and the click ends
            // there. For example, with a company name filled in and the year empty, only yearOfReg
            // is marked. TextUtils.isEmpty treats only zero length as empty, so a field of just
            // spaces passes.
            if (TextUtils.isEmpty(companyNameText)) {
                companyName.setError("Company Name is required");
                companyName.requestFocus();
                return;
            } else if (TextUtils.isEmpty(yearOfRegText)) {
                yearOfReg.setError("Company Registration is required");
                yearOfReg.requestFocus();
                return;
            } else if (TextUtils.isEmpty(gstNoText)) {
                gstNo.setError("GST NO required");
                gstNo.requestFocus();
                return;
            } else if (TextUtils.isEmpty(storeAddressText)) {
                storeAddress.setError("Store Address is required");
                storeAddress.requestFocus();
                return;

            } else if (TextUtils.isEmpty(accountHolderNameText)) {
               accountHolderName.setError("Account Holder Name is required");
               accountHolderName.requestFocus();
                return;
            } else if (TextUtils.isEmpty(accountNoText)) {
                accountNo.setError("Account Number is required");
                accountNo.requestFocus();
                return;
            } else if (TextUtils.isEmpty(branchNameText)) {
                branchName.setError("Branch Name is required");
                branchName.requestFocus();
                return;

            } else if (TextUtils.isEmpty(ifscCodeText)) {
                ifscCode.setError("ISFC Code is required");
                ifscCode.requestFocus();
                return;
            } else {

                // Shown only after all eight checks pass; CompanyInfoUpdateCallback hides it again
                // on both reply and failure.
                progressBar.setVisibility(View.VISIBLE);

                // Arguments go in positional order after sellerId and must match the parameter
                // order of updateSellerCompanyInfo. Text is sent exactly as typed, with no trimming.
                ApiClient.getApiService().updateSellerCompanyInfo(sellerId, companyNameText,
                        yearOfRegText,gstNoText,
                        storeAddressText,accountHolderNameText,
                        accountNoText,branchNameText,
                        ifscCodeText).enqueue(new CompanyInfoUpdateCallback(SellerCompanyInfoFragment.this));

            }


        });

        return view;
    }

    @Override
    public final void onDetach() {
        // Only calls the base onDetach().
        super.onDetach();
    }
}
