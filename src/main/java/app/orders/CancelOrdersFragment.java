/*
 * Seller screen listing orders with the "Cancel" status. onCreateView fills the public fields that
 * CancelOrdersCallback reads, then shows the progress bar and enqueues a single getSellerOrders
 * call. The list is only populated when that asynchronous reply arrives, so the view is returned
 * still empty.
 */
package app.orders;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.ecommerce.Seller.SellerOrder;

import app.api.ApiClient;

import java.util.ArrayList;

import retrofit2.Call;

public class CancelOrdersFragment extends Fragment {

    /**
     * Raw list shared with the callback; it is replaced by a fresh empty list every time the view
     * is created.
     */
    public ArrayList orders;
    public RecyclerView ordersList;
    public ProgressBar progressBar;
    public String sellerId;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cancel_order, container, false);
        orders = new ArrayList<>();
        SharedPreferences preferences = getActivity().getSharedPreferences("sellerLogin", Context.MODE_PRIVATE);
        // If the "sellerLogin" preferences hold no "seller_id", an empty id is sent and the
        // request still goes out.
        sellerId = preferences.getString("seller_id", "");

        progressBar = view.findViewById(R.id.progressBar);
        ordersList = view.findViewById(R.id.rv_order);
        // The RecyclerView needs a layout manager before any adapter set later by the callback can
        // lay out rows.
        ordersList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Stays visible until CancelOrdersCallback gets a response or fails.
        progressBar.setVisibility(View.VISIBLE);
        Call<SellerOrder> call1 = ApiClient.getApi().getSellerOrders(sellerId, "Cancel");
        call1.enqueue(new CancelOrdersCallback(this));

        return view;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    // Only calls the base onDetach().
    @Override
    public final void onDetach() {
        super.onDetach();
    }
}
