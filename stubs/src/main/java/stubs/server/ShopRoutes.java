// Stand-in for the app's REST server: the store (products, banners, search, cart, checkout and
// orders) and the seller's side (profile, documents, products, orders and their status).
package stubs.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubs.server.ApiServer.done;
import static stubs.server.ApiServer.obj;
import static stubs.server.ApiServer.one;
import static stubs.server.ApiServer.status;
import static stubs.server.ApiServer.update;
import static stubs.server.ApiServer.wrap;
import static stubs.server.Store.s;

final class ShopRoutes {

    private ShopRoutes() {
    }

    static void register(ApiServer api) {
        Store db = api.store();

        // Products show their seller's type; cart lines and order lines show
        // their product (and order lines their order, with the seller's name and address).
        api.view("products", p -> {
            p.addProperty("seller_type", s(db.find("sellers", "id", s(p, "seller_id")), "seller_type"));
            return p;
        });
        for (String coll : new String[]{"cart", "order_items"}) {
            api.view(coll, r -> {
                JsonObject p = db.find("products", "id", s(r, "product_id"));
                JsonObject out = p == null ? new JsonObject() : api.show("products", p);
                JsonObject order = db.find("orders", "order_no", s(r, "order_no"));
                if (order != null) {
                    order.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
                    JsonObject seller = db.find("sellers", "id", s(p, "seller_id"));
                    out.addProperty("name", s(seller, "name"));
                    out.addProperty("address", s(seller, "store_address"));
                }
                r.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
                return out;
            });
        }

        // Store home: banner strips, categories, products
        String[][] strips = {{"ecolargeslider", "eco_sliders"}, {"ecotopbanner", "eco_top_banners"}, {"discount", "eco_discounts"},
                {"deal", "deals"}, {"latestproduct", "eco_latest"}, {"ecorecommended", "eco_recommended"},
                {"ecosuggest", "eco_suggest"}, {"trending", "eco_trending"}, {"ecowhysell", "eco_whysell"},
                {"bestbrands", "eco_brands"}, {"ecosponsored", "eco_sponsored"}, {"ecotopcategories", "eco_categories"},
                {"ecosearchkeyword", "search_keywords"}, {"ecobestseller", "sellers"}, {"ecooffers", "eco_offers"}};
        for (String[] strip : strips) {
            api.list("GET " + strip[0], strip[1]);
        }
        api.list("GET ecofeaturedbrands", "eco_brands", "featured=yes");
        api.list("GET ecoproduct", "products", "product_status=active");
        api.on("GET econewestoffers", req -> wrap(api.show("products", LearningRoutes.newestFirst(db.filter("products",
                p -> s(p, "product_status").equals("active") && !s(p, "product_offer").isEmpty())))));
        // The daily reward: one claim per user and day (the product page claims it as it opens,
        // for the product it shows).
        api.on("POST ecoclaimoffer", req -> {
            String today = LocalDate.now().toString();
            boolean fresh = !req.p("user_id").isEmpty() && db.find("offer_claims", "user_id", req.p("user_id"), "claim_date", today) == null;
            if (fresh) {
                Map<String, String> f = req.fields("user_id", "product_id");
                f.put("claim_date", today);
                db.insert("offer_claims", f);
            }
            return done(fresh);
        });
        api.on("GET ecofrommanufacturer", req -> bySellerType(api, "Manufacturer"));
        api.on("GET ecomfromdistributor", req -> bySellerType(api, "Distributor"));
        api.on("GET ecomfromretailer", req -> bySellerType(api, "Retailer"));
        api.on("GET ecoproductlisting/{type}", req -> bySellerType(api, req.p("type")));
        api.list("GET ecorelated/{product_type}", "products", "product_status=active", "product_type={product_type}");
        api.list("GET ecocategorylisting/{category_id}", "products", "product_status=active", "category_id={category_id}");
        api.list("GET productmedia/{product_id}", "product_media", "product_id={product_id}");
        api.on("GET ecosearch/{data}", req -> wrap(api.show("products", db.filter("products", p ->
                s(p, "product_status").equals("active") && (s(p, "product_name") + " " + s(p, "product_manufacturer") + " "
                        + s(p, "product_type")).toLowerCase().contains(req.p("data").toLowerCase())))));

        // Cart: lines of a user (the device id) by type ("cart", or the one-line "buy now" type).
        // Checking out remembers which lines the user is buying; placing the order takes those.
        api.on("POST ecoaddtocart", req -> {
            JsonObject p = db.find("products", "id", req.p("product_id"));
            boolean fresh = p != null && db.find("cart", "user_id", req.p("user_id"), "product_id", req.p("product_id"), "type", req.p("type")) == null;
            if (fresh) {
                Map<String, String> f = req.fields("user_id", "product_id", "type");
                f.put("qty", "1");
                f.put("price", s(p, "product_price"));
                db.insert("cart", f);
            }
            return done(fresh);
        });
        api.on("POST ecobuyproduct", req -> {
            boolean ok = db.find("products", "id", req.p("product_id")) != null;
            if (ok) {
                db.delete("cart", "user_id", req.p("user_id"), "type", req.p("type"));
                db.insert("cart", req.fields("user_id", "product_id", "type", "price", "qty"));
            }
            return done(ok);
        });
        api.list("GET ecocart/{user_id}", "cart", "user_id={user_id}", "type=cart");
        api.on("GET getcartcount/{user_id}", req -> wrap(one(obj("count",
                String.valueOf(db.where("cart", "user_id", req.p("user_id"), "type", "cart").size())))));
        api.on("POST ecoupdatetocart", req -> {
            JsonObject line = db.find("cart", "user_id", req.p("user_id"), "product_id", req.p("product_id"), "type", "cart");
            if (line != null) {
                db.update(line, req.sent("qty", "price"));
            }
            return status(String.valueOf(line != null));
        });
        api.on("POST ecodeletecart", req -> done(db.delete("cart", "user_id", req.p("user_id"), "product_id", req.p("product_id"), "type", "cart") > 0));
        api.on("POST itemcheckout", req -> {
            db.delete("checkouts", "user_id", req.p("user_id"));
            db.insert("checkouts", req.fields("user_id", "type"));
            return wrap(api.show("cart", api.select(req, "cart", "user_id={user_id}", "type={type}")));
        });

        // Orders: placing one turns the lines the user checked out last into an order numbered in
        // data; its type is the address type (Home, Office) the billing form sends.
        api.on("POST ecoplaceorder", req -> {
            String lineType = s(db.find("checkouts", "user_id", req.p("user_id")), "type");
            List<JsonObject> lines = db.where("cart", "user_id", req.p("user_id"), "type", lineType);
            if (lines.isEmpty()) {
                return obj("success", "0", "data", "");
            }
            String orderNo = "ORD" + (1001 + db.all("orders").size());
            Map<String, String> f = req.fields("user_id", "username", "email", "contact", "country", "state", "city", "area",
                    "pincode", "shipping_address", "type", "total_qty", "total_item", "total_amount", "payment_gateway");
            f.put("order_no", orderNo);
            f.put("order_status", "New");
            f.put("order_date", LocalDate.now().toString());
            db.insert("orders", f);
            for (JsonObject line : lines) {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("order_no", orderNo);
                item.put("user_id", req.p("user_id"));
                item.put("product_id", s(line, "product_id"));
                item.put("seller_id", s(db.find("products", "id", s(line, "product_id")), "seller_id"));
                item.put("qty", s(line, "qty"));
                item.put("price", s(line, "price"));
                db.insert("order_items", item);
            }
            db.delete("cart", "user_id", req.p("user_id"), "type", lineType);
            db.delete("checkouts", "user_id", req.p("user_id"));
            return status(orderNo);
        });
        api.list("GET ecogetorder/{user_id}", "order_items", "user_id={user_id}");
        api.list("GET ecoorderreview/{order_no}", "order_items", "order_no={order_no}");
        api.list("GET sellerorderdetail/{order_no}", "order_items", "order_no={order_no}");
        api.on("POST ecoorderstatus", req -> {
            JsonObject order = db.find("orders", "order_no", req.p("order_no"));
            if (order != null) {
                db.update(order, req.sent("order_status"));
            }
            return done(order != null);
        });

        // Seller
        api.list("GET sellerprofile/{seller_id}", "sellers", "id={seller_id}");
        api.on("POST sellerprofileupdate", req -> update(db, "sellers", req.p("seller_id"), req.sent("seller_type", "name", "contact",
                "email", "country", "state", "city", "area", "pincode", "pan_no", "aadhar_no")));
        api.on("POST sellercompanyinfoupdate", req -> {
            Map<String, String> f = req.sent("company_name", "year_of_reg", "gst_no", "store_address", "branch_name");
            String[][] renamed = {{"ac_holder_name", "account_holder_name"}, {"account_no", "ac_no"}, {"ifsc_code", "branch_isfc_code"}};
            for (String[] r : renamed) {
                if (req.has(r[0])) {
                    f.put(r[1], req.p(r[0]));
                }
            }
            return update(db, "sellers", req.p("seller_id"), f);
        });
        // Each document part sent replaces the seller's copy of that document.
        api.on("POST sellerdocumentsupdate", req -> {
            Map<String, String> f = new LinkedHashMap<>();
            String[][] docs = {{"pan_proof", "pan_proof", "pancard"}, {"aadhar_proof_front", "aadhar_proof_front", "aadhar"},
                    {"aadhar_proof_back", "aadhar_proof_back"}, {"bank_passbook_proof", "bank_passbook", "cancel_check"},
                    {"gst_certificate_proof", "gst_certificate", "gst_certi"}, {"store_logo", "store_logo"},
                    {"store_image", "store_image"}, {"udyog_certificate", "udyog_certi"}, {"factory_licence", "factory_lic"},
                    {"trade_licence", "trade_lic"}};
            for (String[] d : docs) {
                String url = req.file(Arrays.copyOfRange(d, 1, d.length));
                if (!url.isEmpty()) {
                    f.put(d[0], url);
                }
            }
            return update(db, "sellers", req.p("seller_id"), f);
        });
        api.list("GET sellerproductlisting/{seller_id}", "products", "seller_id={seller_id}");
        api.on("POST sellerdeactiveproduct", req -> {
            JsonObject p = db.find("products", "id", req.p("product_id"), "seller_id", req.p("seller_id"));
            if (p != null) {
                db.update(p, Map.of("product_status", "inactive"));
            }
            return obj("success", p != null ? "1" : "0");
        });
        api.on("POST sellerorder", req -> wrap(ApiServer.array(sellerLines(api, req.p("seller_id")).stream()
                .filter(l -> req.p("status").isEmpty() || s(l, "order_status").equalsIgnoreCase(req.p("status")))
                .collect(Collectors.toList()))));
        api.on("GET sellerorderreport/{seller_id}", req -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject l : sellerLines(api, req.p("seller_id"))) {
                counts.merge(s(l, "order_status"), 1, Integer::sum);
            }
            List<JsonObject> out = new ArrayList<>();
            counts.forEach((st, n) -> out.add(obj("order_status", st, "total_order", String.valueOf(n))));
            return wrap(ApiServer.array(out));
        });
    }

    private static JsonObject bySellerType(ApiServer api, String type) {
        return wrap(api.show("products", api.store().filter("products", p -> s(p, "product_status").equals("active")
                && s(api.store().find("sellers", "id", s(p, "seller_id")), "seller_type").equalsIgnoreCase(type))));
    }

    /** The seller's order lines, shown with their order (status, buyer, totals). */
    private static List<JsonObject> sellerLines(ApiServer api, String sellerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject line : api.store().where("order_items", "seller_id", sellerId)) {
            out.add(api.show("order_items", line));
        }
        return out;
    }
}
