/*
 * Loads the trending apps through getTrendingApps and lists them with TrendingAppsAdapter when the
 * reply is usable.
 */
package app.client.core.fragments.topapps;

import com.zalririx.vcec.model.Affiliate.AffilliateAppsTrendingModel;

import app.api.ApiClient;

import retrofit2.Call;

/**
 * "Trening Apps" tab of AffilliateListingTopApps: the trending apps.
 */
public class TrainingAppsFragment extends TopAppsFragment<AffilliateAppsTrendingModel> {

    @Override
    public Call<AffilliateAppsTrendingModel> load() {
        return ApiClient.getApi().getTrendingApps();
    }

    @Override
    public void show(AffilliateAppsTrendingModel reply) {
        // A reply other than success "1" with items leaves the list empty and shows no message.
        if (reply.getSuccess().equalsIgnoreCase("1") && reply.getData().size() > 0) {
            appList.setAdapter(new TrendingAppsAdapter(getActivity(), reply.getData()));
        }
    }
}
