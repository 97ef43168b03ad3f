/*
 * Shows the seller's profile details in editable fields, fills them from the server and sends
 * edits back. loadProfile requests the profile and copies the first returned item into the fields.
 * It runs when the view is created, on swipe-to-refresh, and after a successful update through
 * SellerInfoUpdateCallback. The submit button checks the required fields in order and, when all
 * are filled, sends every value with the seller id, showing the progress bar until the callback
 * hides it.
 */
package app.orders;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.ecommerce.Seller.SellerProfileItem;
import com.zalririx.vcec.model.ecommerce.Seller.SellerProfileModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.api.ApiClient;

public class SellerInfoFragment extends Fragment {

    /**
     * Read from the sellerLogin preferences when the view is created, then sent with both the
     * profile request and the update.
     */
    public String sellerId;
    /**
     * typeSpinner is only read on submit. stateSpinner is also set from the loaded profile in
     * loadProfile.
     */
    public Spinner typeSpinner,stateSpinner;
    public EditText nameField,contactField,emailField,countryField,cityField,areaField,pincodeField;
    public EditText panNoField,aadharNoField;
    /**
     * Public, as is progressBar, so that SellerInfoUpdateCallback can reach it.
     */
    public RelativeLayout rootLayout;
    public FloatingActionButton submitButton;
    public ProgressBar progressBar;

    public SwipeRefreshLayout swipeRefresh;
    public ArrayList<SellerProfileItem> profileItems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_seller_info, container, false);


        SharedPreferences mPreferences = getActivity().getSharedPreferences("sellerLogin", Context.MODE_PRIVATE);
        this.sellerId =  mPreferences.getString("seller_id","");

        profileItems = new ArrayList<>();

        swipeRefresh = (SwipeRefreshLayout)root.findViewById(R.id.swipeRefresh);
        typeSpinner = (Spinner) root.findViewById(R.id.sp_type);
        stateSpinner = (Spinner) root.findViewById(R.id.sp_state);
        nameField = (EditText) root.findViewById(R.id.et_username);
        contactField = (EditText) root.findViewById(R.id.et_contact);
        emailField = (EditText) root.findViewById(R.id.et_email);
        countryField = (EditText) root.findViewById(R.id.et_country);
        cityField = (EditText) root.findViewById(R.id.et_city);
        areaField = (EditText) root.findViewById(R.id.et_area);
        pincodeField = (EditText) root.findViewById(R.id.et_pincode);
        panNoField = (EditText) root.findViewById(R.id.et_pan_no);
        aadharNoField = (EditText) root.findViewById(R.id.et_aadhar_no);

        submitButton = (FloatingActionButton) root.findViewById(R.id.fab_submit);
        rootLayout = (RelativeLayout) root.findViewById(R.id.rv_layout);
        progressBar = (ProgressBar) root.findViewById(R.id.progress);

        // Filling the fields is asynchronous, so they keep their inflated contents until the reply
        // arrives.
        loadProfile();

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadProfile();
                // Runs right after the request is enqueued, so the refresh indicator stops before
                // the profile reply arrives, not when it arrives.
                swipeRefresh.setRefreshing(false);

            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getSelectedItem() is dereferenced for both spinners, which assumes each spinner
                // holds at least one item.
                String typeString = typeSpinner.getSelectedItem().toString();
                String nameString = nameField.getText().toString();
                String contactString = contactField.getText().toString();
                String emailString = emailField.getText().toString();
                String countryString = countryField.getText().toString();
                String stateString = stateSpinner.getSelectedItem().toString();
                String cityString = cityField.getText().toString();
                String areaString = areaField.getText().toString();
                String pincodeString = pincodeField.getText().toString();

                String panNoString = panNoField.getText().toString();
                String aadharNoString = aadharNoField.getText().toString();

                // Checks run in this order and stop at the first empty field, which gets the error
                // and the focus. For example, with the name filled and the contact empty, only the
                // contact field is flagged. Type, country and state are not checked.
                if (TextUtils.isEmpty(nameString)) {
                    nameField.setError("Name is required");
                    nameField.requestFocus();
                }else if (TextUtils.isEmpty(contactString)) {
                    contactField.setError("Contact is required");
                    contactField.requestFocus();
                }else if (TextUtils.isEmpty(emailString)) {
                    emailField.setError("Email is required");
                    emailField.requestFocus();
                }else if (TextUtils.isEmpty(cityString)) {
                    cityField.setError("City is required");
                    cityField.requestFocus();
                }else if (TextUtils.isEmpty(areaString)) {
                    areaField.setError("Area is required");
                    areaField.requestFocus();
                }else if (TextUtils.isEmpty(pincodeString)) {
                    pincodeField.setError("Number is required");
                    pincodeField.requestFocus();
                }else if (TextUtils.isEmpty(panNoString)) {
                    panNoField.setError("Pan Number is required");
                    panNoField.requestFocus();
                }else if (TextUtils.isEmpty(aadharNoString)) {
                    aadharNoField.setError("Aadhar Number is required");
                    aadharNoField.requestFocus();
                }else {

                    // SellerInfoUpdateCallback hides this again on any reply or a failure.
                    progressBar.setVisibility(View.VISIBLE);
                    // Arguments are positional; their order must match the parameters of
                    // updateSellerProfile.
                    ApiClient.getService().updateSellerProfile(sellerId,typeString,nameString,contactString,emailString,countryString,stateString,cityString,areaString,pincodeString,panNoString,aadharNoString).enqueue(new SellerInfoUpdateCallback(SellerInfoFragment.this));

                }


            }
        });

        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }


    /**
     * Requests the profile for sellerId. On a 2xx reply it replaces profileItems with the returned
     * list and copies the first item into the fields. An empty list leaves the fields as they
     * were.
     */
    public void loadProfile(){

        Callback<SellerProfileModel> callback = new Callback<SellerProfileModel>() {
            @Override
            public void onResponse(Call<SellerProfileModel> call, Response<SellerProfileModel> response) {
                if (response.isSuccessful()) {
                    // Assumes a 2xx reply has a body. Its data list is copied into profileItems,
                    // so profileItems reflects the latest successful reply.
                    List<SellerProfileItem> profileItem = response.body().getData();
                    profileItems.clear();
                    profileItems.addAll(profileItem);


                    if (profileItems != null && profileItems.size() > 0) {

                        String id = profileItems.get(0).getId();
                        String name = profileItems.get(0).getName();
                        String email = profileItems.get(0).getEmail();
                        String contact = profileItems.get(0).getContact();
                        String profile = profileItems.get(0).getProfile();
                        String country = profileItems.get(0).getCountry();
                        String state = profileItems.get(0).getState();
                        String city = profileItems.get(0).getCity();
                        String area = profileItems.get(0).getArea();
                        String pincode = profileItems.get(0).getPincode();
                        String address = profileItems.get(0).getAddress();
                        String aadharNo = profileItems.get(0).getAadhar_no();
                        String panNo = profileItems.get(0).getPan_no();
                        String acVerified = profileItems.get(0).getAc_verified();

                        nameField.setText(name);
                        contactField.setText(contact);
                        emailField.setText(email);
                        countryField.setText(country);
                        cityField.setText(city);
                        areaField.setText(area);
                        pincodeField.setText(pincode);

                        // Assumes state is not null. An empty state installs a new adapter built
                        // from R.array.state. Any other state is looked up in the spinner's
                        // current adapter, which must already be an ArrayAdapter. For example, a
                        // state missing from that adapter gives position -1 from getPosition.
                        if (state.equals("")) {
                            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(stateSpinner.getContext(), R.array.state,
                                    android.R.layout.simple_spinner_item);
                            adapter.setDropDownViewResource(R.layout.doubleline_spinner);
                            stateSpinner.setAdapter(adapter);
                        }
                        else {
                            int spinnerPosition = ((ArrayAdapter) stateSpinner.getAdapter()).getPosition(state);
                            stateSpinner.setSelection(spinnerPosition);
                        }

                        panNoField.setText(panNo);
                        aadharNoField.setText(aadharNo);

                    }

                }
            }

            // A failed request is ignored: no message is shown and the fields keep their current
            // text.
            @Override
            public void onFailure(Call<SellerProfileModel> call, Throwable t) {

            }
        };

        ApiClient.getService().getSellerProfile(sellerId).enqueue(callback);

    }


}
