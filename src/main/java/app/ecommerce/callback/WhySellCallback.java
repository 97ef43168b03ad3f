package app.ecommerce.callback;

import com.zalririx.vcec.activities.ecommerce.EcommerceHome;
import com.zalririx.vcec.model.ecommerce.WhySell;
import com.zalririx.vcec.model.ecommerce.WhytoSellItem;

import ecommerce.adapters.WhyToSellAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills home.whySell and shows it in whySellList, in the seller section.
 */
public final class WhySellCallback implements Callback<WhySell> {
    public final EcommerceHome home;

    public WhySellCallback(EcommerceHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<WhySell> call, Response<WhySell> response) {
        if (response.isSuccessful()) {
            String success = response.body().getSuccess();
            if (success.equalsIgnoreCase("1")) {
                List<WhytoSellItem> data = response.body().getData();
                // Contents are replaced in place, so home.whySell keeps its identity for the
                // adapter.
                home.whySell.clear();
                home.whySell.addAll(data);
                // An empty reply clears home.whySell but does not replace the adapter already set.
                if (home.whySell != null && home.whySell.size() > 0) {
                    WhyToSellAdapter adapter = new WhyToSellAdapter(home,home.whySell);
                    home.whySellList.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<WhySell> call, Throwable t) {

    }
}
