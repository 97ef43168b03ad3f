/*
 * Fills the order bar chart on the SellerHome screen from the order report, styled with a "Total
 * Order" description, no grid lines and no legend. On a reply whose success is "1", the report
 * rows replace analysisList and rebuild xLabels, yLabels and analysisItems, one bar per row. A
 * failed request, a reply with another success value, or a reply with no rows gives the chart no
 * new data.
 */
package seller.callback;

import android.util.Log;

import com.zalririx.vcec.R;
import com.zalririx.vcec.activities.ecommerce.Seller.SellerHome;
import com.zalririx.vcec.model.ecommerce.Seller.SellerOrderReport;
import com.zalririx.vcec.model.ecommerce.Seller.SellerOrderReportData;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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

                // analysisList, xLabels, yLabels and analysisItems are all replaced on each
                // response.
                home.analysisList.clear();
                home.xLabels.clear();
                home.yLabels.clear();
                home.analysisItems.clear();
                home.analysisList.addAll(orderReportData);

                if (home.analysisList != null && home.analysisList.size() > 0) {
                    for (int i = 0; i < home.analysisList.size(); i++) {
                        String order = home.analysisList.get(i).getTotal_order();
                        String status = home.analysisList.get(i).getOrder_status();
                        Log.e("SellerHome", "order status" + status);
                        home.xLabels.add(order);
                        home.yLabels.add(status);
                        // Bar i has height total_order parsed as an integer, so total_order must
                        // be a decimal integer string; rows "2" and "7" give bars (0, 2) and (1,
                        // 7).
                        BarEntry chartEntry = new BarEntry(i, Integer.parseInt(order));
                        home.analysisItems.add(chartEntry);

                        // The data set is rebuilt from all entries so far on each pass, so the
                        // chart's data is replaced once per row and finally holds every row.
                        BarDataSet orderDataSet = new BarDataSet(home.analysisItems, "Total Order");
                        int color = home.getResources().getColor(R.color.colorPrimary);
                        orderDataSet.setColors(new ArrayList<Integer>());
                        // The single color makes every bar colorPrimary.
                        orderDataSet.getColors().add(color);
                        home.orderEntries = new ArrayList<>();
                        home.orderEntries.add(orderDataSet);
                        home.amountEntries = new ArrayList<>();
                        // orderEntries and amountEntries share one data set, and the chart is
                        // given the amount data.
                        home.amountEntries.add(orderDataSet);
                        final String[] xLables = home.xLabels.toArray(new String[home.xLabels.size()]);
                        final String[] yLables = home.xLabels.toArray(new String[home.xLabels.size()]);
                        BarData orderData = new BarData(home.orderEntries);
                        BarData amountData = new BarData(home.amountEntries);
                        home.orderChart.setData(amountData);
                        home.orderChart.getDescription().setText("Total Order");
                        home.orderChart.notifyDataSetChanged();
                        home.orderChart.invalidate();
                        // These styling calls come after invalidate, which only schedules a
                        // redraw, so they still apply when the chart is next drawn.
                        home.orderChart.getAxisLeft().setDrawGridLines(false);
                        home.orderChart.getAxisRight().setDrawGridLines(false);
                        home.orderChart.getXAxis().setDrawGridLines(false);
                        home.orderChart.getLegend().setEnabled(false);
                    }

                }
            }
        }
    }

    @Override
    public void onFailure(Call<SellerOrderReport> call, Throwable t) {

    }
}
