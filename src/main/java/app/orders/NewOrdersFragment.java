package app.orders;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.o_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.ecommerce.Seller.SellerOrder;

import app.api.ApiClient;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Lists the seller's orders with status "New". A new request starts each time this view is built.
 */
public class NewOrdersFragment extends o_2 {

    public ArrayList orders;
    public RecyclerView ordersList;
    public ProgressBar progressBar;
    public String sellerId;


    @Override
    public final void D(Bundle savedInstanceState) {
        super.D(savedInstanceState);
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_order, container, false);
        // Created before the request is enqueued because NewOrdersCallback clears and refills this
        // same list.
        orders = new ArrayList<>();
        SharedPreferences preferences = n().getSharedPreferences("sellerLogin", Context.MODE_PRIVATE);
        // The seller id is read from "seller_id" in the "sellerLogin" preferences. If it is
        // absent, an empty string is sent.
        sellerId = preferences.getString("seller_id", "");

        progressBar = view.findViewById(R.id.progressBar);
        ordersList = view.findViewById(R.id.rv_order);
        ordersList.setLayoutManager(new LinearLayoutManager(n(), RecyclerView.VERTICAL, false));
        // Stays visible until NewOrdersCallback gets a successful HTTP response.
        progressBar.setVisibility(View.VISIBLE);
        // The status string "New" selects which orders the server returns.
        Call<SellerOrder> call1 = ApiClient.getApi().getSellerOrders(sellerId, "New");
        call1.enqueue(new NewOrdersCallback(this));

        return view;
    }

    @Override
    public final void C(Context context) {
        super.C(context);
    }

    // Sets the base fragment's flag J without calling super.
    @Override
    public final void I() {
        J = true;
    }
}
