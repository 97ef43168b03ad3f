/*
 * Handles the services reply for the listing screen. A successful reply with flag "1" refills the
 * screen's servicesList. The services card is then shown with a new adapter when there are
 * entries, or hidden when there are none. Other replies and failures leave the card as it was.
 */
package app.client.core.activities.listing;

import android.view.View;

import com.zalririx.vcec.activities.affilliates.AffilliateListingView;
import com.zalririx.vcec.model.Affiliate.Lister.ListCoachingInstituteServicesModel;
import com.zalririx.vcec.model.Affiliate.Lister.ListCoachingInstituteServicesModelList;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the listing's services into servicesList and shows them in servicesRecycler; the services
 * card is hidden when the listing has none.
 */
public final class ListingServicesCallback implements Callback<ListCoachingInstituteServicesModel> {
    /**
     * The listing screen that owns servicesList, servicesCard and servicesRecycler.
     */
    public final AffilliateListingView listingView;

    public ListingServicesCallback(AffilliateListingView listingView) {
        this.listingView = listingView;
    }

    @Override
    public void onResponse(Call<ListCoachingInstituteServicesModel> call, Response<ListCoachingInstituteServicesModel> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            List<ListCoachingInstituteServicesModelList> items = response.body().getData();
            listingView.servicesList.clear();
            // The list is refilled in place, so the screen's list object stays the same and a new
            // reply fully replaces the old services.
            listingView.servicesList.addAll(items);
            // The card's visibility is set in both branches, so a reply with zero services hides a
            // card that an earlier reply had shown.
            if (listingView.servicesList.size() > 0) {
                listingView.servicesCard.setVisibility(View.VISIBLE);
                listingView.servicesRecycler.setAdapter(new ListingServicesAdapter(listingView, listingView.servicesList));
            } else {
                // No adapter is set here, and the recycler keeps any earlier adapter while the
                // card is hidden.
                listingView.servicesCard.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A failed request changes neither the card nor the list.
     */
    @Override
    public void onFailure(Call<ListCoachingInstituteServicesModel> call, Throwable t) {

    }
}
