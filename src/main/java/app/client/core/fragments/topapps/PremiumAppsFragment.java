/*
 * Loads the paid apps through getPaidApps and lists them with PremiumAppsAdapter when the reply is
 * usable.
 */
package app.client.core.fragments.topapps;

import com.zalririx.vcec.model.Affiliate.AffilliateAppsPaidModel;

import app.api.ApiClient;

import retrofit2.Call;

/**
 * "Premium Apps" tab of AffilliateListingTopApps: the paid apps.
 */
public class PremiumAppsFragment extends TopAppsFragment<AffilliateAppsPaidModel> {

    @Override
    public Call<AffilliateAppsPaidModel> load() {
        return ApiClient.getApi().getPaidApps();
    }

    @Override
    public void show(AffilliateAppsPaidModel reply) {
        // A reply other than success "1" with items leaves the list empty and shows no message.
        if (reply.getSuccess().equalsIgnoreCase("1") && reply.getData().size() > 0) {
            appList.setAdapter(new PremiumAppsAdapter(getActivity(), reply.getData()));
        }
    }
}
