/*
 * Fragment that inflates a list layout, asks ApiClient's getTutorPricing for the packages matching
 * the subclass's tag and fills the list when the server answers. The subclasses differ only in the
 * tag they pass to the constructor. The progress bar shows while the request runs and is hidden on
 * either outcome. On failure, or when success is not "1", the list keeps no adapter.
 */
package tutorpricing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.Learning.Tutor.TutorPricingModel;
import com.zalririx.vcec.model.Learning.Tutor.TutorPricingModelItem;

import java.util.ArrayList;

import app.api.ApiClient;
import app.tutor.PricingAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A tab of TutorPricing: the packages with the tab's tag, one card each.
 */
public class PricingFragment extends Fragment {

    public final String packageTag;

    public RecyclerView pricingList;
    public ProgressBar progressBar;
    public ArrayList<TutorPricingModelItem> packages;

    /**
     * There is no no-argument constructor here; each subclass supplies one that passes its fixed
     * tag.
     */
    public PricingFragment(String packageTag) {
        this.packageTag = packageTag;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tutor_pricing, container, false);
        // A new list for each view creation, so a rebuilt view starts empty before its request
        // answers.
        packages = new ArrayList<>();
        pricingList = view.findViewById(R.id.rv_pricing);
        progressBar = view.findViewById(R.id.progress);
        pricingList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        progressBar.setVisibility(View.VISIBLE);
        // A fresh request goes out every time the view is created, for example when the tab's view
        // is rebuilt.
        ApiClient.getService().getTutorPricing(packageTag).enqueue(new Callback<TutorPricingModel>() {
            @Override
            public void onResponse(Call<TutorPricingModel> call, Response<TutorPricingModel> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().getSuccess().equalsIgnoreCase("1")) {
                        // The list is cleared before the new packages are added, and a new
                        // PricingAdapter is set each time an answer arrives.
                        packages.clear();
                        packages.addAll(response.body().getData());
                        pricingList.setAdapter(new PricingAdapter(getActivity(), packages));
                    }
                }
            }

            @Override
            public void onFailure(Call<TutorPricingModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
        return view;
    }
}
