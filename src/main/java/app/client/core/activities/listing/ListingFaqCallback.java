/*
 * Handles the FAQ reply for the listing screen. On a successful reply with flag "1", the screen's
 * faqList is refilled, and if it has entries a new ListingFaqAdapter is set on faqRecycler.
 */
package app.client.core.activities.listing;

import com.zalririx.vcec.activities.affilliates.AffilliateListingView;
import com.zalririx.vcec.model.Affiliate.Lister.ListCoachingInstituteFaqModel;
import com.zalririx.vcec.model.Affiliate.Lister.ListCoachingInstituteFaqModelList;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the listing's questions and answers into faqList and shows them in faqRecycler.
 */
public final class ListingFaqCallback implements Callback<ListCoachingInstituteFaqModel> {
    /**
     * The listing screen whose faqList and faqRecycler are updated.
     */
    public final AffilliateListingView listingView;

    public ListingFaqCallback(AffilliateListingView listingView) {
        this.listingView = listingView;
    }

    @Override
    public void onResponse(Call<ListCoachingInstituteFaqModel> call, Response<ListCoachingInstituteFaqModel> response) {
        if (response.isSuccessful() && response.body().getSuccess().equalsIgnoreCase("1")) {
            List<ListCoachingInstituteFaqModelList> items = response.body().getData();
            // The list is refilled in place, so the screen's faqList stays the same object, and a
            // second reply replaces the first one's questions.
            listingView.faqList.clear();
            listingView.faqList.addAll(items);
            // With no questions no adapter is set, so the recycler keeps whatever it showed
            // before.
            if (listingView.faqList.size() > 0) {
                listingView.faqRecycler.setAdapter(new ListingFaqAdapter(listingView, listingView.faqList));
            }
        }
    }

    /**
     * A failed request leaves the questions section unchanged and shows no message.
     */
    @Override
    public void onFailure(Call<ListCoachingInstituteFaqModel> call, Throwable t) {

    }
}
