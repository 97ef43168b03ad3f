package app.client.core.fragments.topapps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A tab of AffilliateListingTopApps: a list that one call fills. The tabs differ in their call and
 * in the reply class it is read into, so each gives its call and shows a reply's list.
 */
public abstract class TopAppsFragment<M> extends Fragment {

    public RecyclerView appList;
    public ProgressBar progressBar;

    public abstract Call<M> load();

    /**
     * Sets the list's adapter from a reply that says success ("1") and holds items.
     */
    public abstract void show(M reply);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_affilliate_top_apps, container, false);
        appList = view.findViewById(R.id.rv_apps);
        progressBar = view.findViewById(R.id.progress);
        appList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        progressBar.setVisibility(View.VISIBLE);
        load().enqueue(new Callback<M>() {
            @Override
            public void onResponse(Call<M> call, Response<M> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    show(response.body());
                } else {
                    showLoadError();
                }
            }

            @Override
            public void onFailure(Call<M> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                showLoadError();
            }
        });
        return view;
    }

    private void showLoadError() {
        if (getContext() != null) {
            Toast.makeText(getContext(), "Could not load the list", Toast.LENGTH_SHORT).show();
        }
    }
}
