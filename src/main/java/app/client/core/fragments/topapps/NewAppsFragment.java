/*
 * Loads the newly added apps through getNewAddedApps and lists them with NewAppsAdapter when the
 * reply is usable.
 */
package app.client.core.fragments.topapps;

import com.zalririx.vcec.model.Affiliate.AffilliateAppsNewAddedModel;

import app.api.ApiClient;

import retrofit2.Call;

/**
 * "New Apps" tab of AffilliateListingTopApps: the newly added apps.
 */
public class NewAppsFragment extends TopAppsFragment<AffilliateAppsNewAddedModel> {

    @Override
    public Call<AffilliateAppsNewAddedModel> load() {
        return ApiClient.getApi().getNewAddedApps();
    }

    @Override
    public void show(AffilliateAppsNewAddedModel reply) {
        // A reply other than success "1" with items leaves the list empty and shows no message.
        if (reply.getSuccess().equalsIgnoreCase("1") && reply.getData().size() > 0) {
            appList.setAdapter(new NewAppsAdapter(getActivity(), reply.getData()));
        }
    }
}
