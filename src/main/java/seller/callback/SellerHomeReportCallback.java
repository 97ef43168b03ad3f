package seller.callback;

import android.util.Log;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerHome;
import com.zalririx.vcec.model.ecommerce.Seller.SellerOrderReport;
import com.zalririx.vcec.model.ecommerce.Seller.SellerOrderReportData;

import java.util.ArrayList;
import java.util.List;

import d4.a_2;
import d4.b_2;
import d4.c_2;
import d4.g_2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Draws the order chart on the home screen from the seller order report, described as "Total
 * Order".
 */
public final class SellerHomeReportCallback implements Callback<SellerOrderReport> {

    public final SellerHome home;

    public SellerHomeReportCallback(SellerHome home) {
        this.home = home;
    }

    @Override
    public void onResponse(Call<SellerOrderReport> callReport, Response<SellerOrderReport> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<SellerOrderReportData> orderReportData = response.body().getData();

                // analysisList is replaced, but xLabels, yLabels and analysisItems only grow, so
                // repeated responses pile up entries.
                home.analysisList.clear();
                home.analysisList.addAll(orderReportData);

                if (home.analysisList != null && home.analysisList.size() > 0) {
                    for (int i = 0; i < home.analysisList.size(); i++) {
                        String order = home.analysisList.get(0).getTotal_order();
                        String status = home.analysisList.get(0).getOrder_status();
                        Log.e("SellerHome", "order status" + status);
                        home.xLabels.add(order);
                        home.yLabels.add(status);
                        // The total order must be whole-number text: "7" gives 7, while "" or
                        // "7.5" throws NumberFormatException.
                        c_2 chartEntry = new c_2(i, Integer.parseInt(order));
                        home.analysisItems.add(chartEntry);

                        g_2 pieDataSet = new b_2(home.analysisItems);
                        int color = home.getResources().getColor(R.color.colorPrimary);
                        pieDataSet.a = new ArrayList<Integer>();
                        pieDataSet.a.add(color);
                        // Both entry lists are rebuilt on every pass and hold the same data set
                        // object.
                        home.orderEntries = new ArrayList<>();
                        home.orderEntries.add(pieDataSet);
                        home.amountEntries = new ArrayList<>();
                        home.amountEntries.add(pieDataSet);
                        final String[] xLables = home.xLabels.toArray(new String[home.xLabels.size()]);
                        final String[] yLables = home.xLabels.toArray(new String[home.xLabels.size()]);
                        a_2 pieData = new a_2(xLables, home.orderEntries);
                        a_2 pieData1 = new a_2(yLables, home.amountEntries);
                        home.orderChart.setData(pieData1);
                        home.orderChart.setDescription("Total Order");
                        home.orderChart.a();
                        home.orderChart.invalidate();
                        // The axis and legend flags are set again on every pass, after the data
                        // for that pass.
                        home.orderChart.getAxisLeft().e = false;
                        home.orderChart.getAxisRight().e = false;
                        home.orderChart.getXAxis().e = false;
                        home.orderChart.getLegend().a = false;
                    }

                }
            }
        }
    }

    @Override
    public void onFailure(Call<SellerOrderReport> call, Throwable t) {

    }
}
