/*
 * Loads the recommended apps through getRecommendedApps and, when the reply is usable, lists them
 * with ForYouAppsAdapter.
 */
package app.client.core.fragments.topapps;

import com.zalririx.vcec.model.Affiliate.AffilliateAppsRecommendedModel;

import app.api.ApiClient;

import retrofit2.Call;

/**
 * "For you" tab of AffilliateListingTopApps: the recommended apps.
 */
public class ForYouFragment extends TopAppsFragment<AffilliateAppsRecommendedModel> {

    @Override
    public Call<AffilliateAppsRecommendedModel> load() {
        return ApiClient.getApi().getRecommendedApps();
    }

    @Override
    public void show(AffilliateAppsRecommendedModel reply) {
        // Only success "1", in any case, with at least one item sets an adapter; otherwise the
        // list stays empty.
        if (reply.getSuccess().equalsIgnoreCase("1") && reply.getData().size() > 0) {
            appList.setAdapter(new ForYouAppsAdapter(getActivity(), reply.getData()));
        }
    }
}
