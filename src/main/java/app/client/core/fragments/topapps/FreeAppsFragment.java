/*
 * Loads the free apps through getFreeApps and lists them with FreeAppsAdapter when the reply is
 * usable.
 */
package app.client.core.fragments.topapps;

import com.zalririx.vcec.model.Affiliate.AffilliateAppsFreeModel;

import app.api.ApiClient;

import retrofit2.Call;

/**
 * "Free Apps" tab of AffilliateListingTopApps: the free apps.
 */
public class FreeAppsFragment extends TopAppsFragment<AffilliateAppsFreeModel> {

    @Override
    public Call<AffilliateAppsFreeModel> load() {
        return ApiClient.getApi().getFreeApps();
    }

    @Override
    public void show(AffilliateAppsFreeModel reply) {
        // A reply other than success "1" with items leaves the list empty and shows no message.
        if (reply.getSuccess().equalsIgnoreCase("1") && reply.getData().size() > 0) {
            appList.setAdapter(new FreeAppsAdapter(getActivity(), reply.getData()));
        }
    }
}
